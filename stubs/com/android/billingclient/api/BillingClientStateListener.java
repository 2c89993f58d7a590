package com.android.billingclient.api;

/** Plain stand-in for Google Play Billing (not rebuilt here): told when the connection is set up or lost. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
