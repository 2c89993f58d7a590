package com.android.billingclient.api;

import java.util.List;

/** Plain stand-in for Google Play Billing (not rebuilt here): told of a purchase flow's outcome. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
