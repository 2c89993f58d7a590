package com.android.billingclient.api;

import java.util.List;

/** Plain stand-in for Google Play Billing (not rebuilt here): told of the details of the products asked for. */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetails);
}
