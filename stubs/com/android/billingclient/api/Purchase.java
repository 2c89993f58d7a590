/*
 * Unlike Play's Purchase, which is built from purchase JSON and a signature, this stub takes its
 * fields directly and offers neither the JSON nor a signature.
 */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Plain stand-in for Google Play Billing (not rebuilt here): a purchase. Only
 * test code makes purchased ones (see BillingClient).
 */
public class Purchase {
    private final String orderId;
    private final String packageName;
    private final int purchaseState;
    private final String purchaseToken;
    private final List<String> skus;
    boolean acknowledged;

    public Purchase(String orderId, String packageName, int purchaseState, String purchaseToken, List<String> skus) {
        this.orderId = orderId;
        this.packageName = packageName;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
        this.skus = skus;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public List<String> getSkus() {
        return skus == null ? Collections.emptyList() : skus;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }
}
