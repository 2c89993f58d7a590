package com.android.billingclient.api;

/** Plain stand-in for Google Play Billing (not rebuilt here): which product to buy, for which account (the order number). */
public class BillingFlowParams {
    SkuDetails skuDetails;
    String obfuscatedAccountId;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails details) {
            params.skuDetails = details;
            return this;
        }

        public Builder setObfuscatedAccountId(String accountId) {
            params.obfuscatedAccountId = accountId;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
