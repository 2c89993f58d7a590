package com.android.billingclient.api;

import java.util.List;

/** Plain stand-in for Google Play Billing (not rebuilt here): told of the details of the products asked for. */
public interface SkuDetailsResponseListener extends e.e.a.a.k_2 {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetails);

    @Override
    @SuppressWarnings("unchecked")
    default void a(e.e.a.a.h_2 billingResult, List list) {
        onSkuDetailsResponse((BillingResult) billingResult, list);
    }
}
