package com.android.billingclient.api;

/** Plain stand-in for Google Play Billing (not rebuilt here): which purchase to acknowledge. */
public class AcknowledgePurchaseParams extends e.e.a.a.a {
    public static Builder newBuilder() {
        return new Builder();
    }

    public String getPurchaseToken() {
        return a;
    }

    public static class Builder {
        private final AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();

        public Builder setPurchaseToken(String token) {
            params.a = token;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return params;
        }
    }
}
