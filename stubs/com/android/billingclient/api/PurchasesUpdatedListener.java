package com.android.billingclient.api;

import java.util.List;

/** Plain stand-in for Google Play Billing (not rebuilt here): told of a purchase flow's outcome. */
public interface PurchasesUpdatedListener extends e.e.a.a.i_2 {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);

    @Override
    @SuppressWarnings("unchecked")
    default void a(e.e.a.a.h_2 billingResult, List list) {
        onPurchasesUpdated((BillingResult) billingResult, list);
    }
}
