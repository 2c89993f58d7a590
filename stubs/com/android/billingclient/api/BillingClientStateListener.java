package com.android.billingclient.api;

/** Plain stand-in for Google Play Billing (not rebuilt here): told when the connection is set up or lost. */
public interface BillingClientStateListener extends e.e.a.a.f_2 {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();

    @Override
    default void a(e.e.a.a.h_2 billingResult) {
        onBillingSetupFinished((BillingResult) billingResult);
    }

    @Override
    default void b() {
        onBillingServiceDisconnected();
    }
}
