package com.android.billingclient.api;

/** Plain stand-in for Google Play Billing (not rebuilt here): which product to buy, for which account (the order number). */
public class BillingFlowParams extends e.e.a.a.g_2 {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends e.e.a.a.g_2.a {
        public Builder setSkuDetails(SkuDetails details) {
            b(details);
            return this;
        }

        public Builder setObfuscatedAccountId(String accountId) {
            this.a = accountId;
            return this;
        }

        public BillingFlowParams build() {
            return (BillingFlowParams) a();
        }
    }
}
