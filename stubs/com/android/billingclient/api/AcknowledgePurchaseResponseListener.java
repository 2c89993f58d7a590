package com.android.billingclient.api;

/** Plain stand-in for Google Play Billing (not rebuilt here): told when a purchase is acknowledged. */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
