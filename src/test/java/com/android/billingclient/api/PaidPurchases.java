package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Test code only: switches the billing stand-in to deliver a purchased Purchase of the product asked for. */
public final class PaidPurchases {
    /** The products bought, in order. */
    public static final List<String> bought = new ArrayList<>();

    private PaidPurchases() {
    }

    public static void on() {
        bought.clear();
        BillingClient.purchaseFlow = params -> {
            String sku = params.skuDetails.getSku();
            bought.add(sku);
            return Collections.singletonList(new Purchase("GPA." + params.obfuscatedAccountId, "cn.mitera.qnscanner",
                    Purchase.PurchaseState.PURCHASED, "token-" + params.obfuscatedAccountId, Collections.singletonList(sku)));
        };
    }

    public static void off() {
        BillingClient.purchaseFlow = null;
    }
}
