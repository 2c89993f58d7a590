package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** Plain stand-in for Google Play Billing (not rebuilt here): which products to describe. */
public class SkuDetailsParams extends e.e.a.a.j_2 {
    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSkuType() {
        return a;
    }

    public List<String> getSkusList() {
        return b;
    }

    public static class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skus) {
            params.b = new ArrayList<>(skus);
            return this;
        }

        public Builder setType(String type) {
            params.a = type;
            return this;
        }

        public SkuDetailsParams build() {
            return params;
        }
    }
}
