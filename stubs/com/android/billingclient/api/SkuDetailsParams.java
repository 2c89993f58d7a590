package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** Plain stand-in for Google Play Billing (not rebuilt here): which products to describe. */
public class SkuDetailsParams {
    private String skuType;
    private List<String> skus;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSkuType() {
        return skuType;
    }

    public List<String> getSkusList() {
        return skus;
    }

    public static class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skus) {
            params.skus = new ArrayList<>(skus);
            return this;
        }

        public Builder setType(String type) {
            params.skuType = type;
            return this;
        }

        public SkuDetailsParams build() {
            return params;
        }
    }
}
