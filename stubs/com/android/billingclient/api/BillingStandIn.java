package com.android.billingclient.api;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Plain stand-in for Google Play Billing (not rebuilt here): the stand-in's state: product prices from sku_prices.properties, the purchases delivered
 * (none, unless test code in this package sets BillingClient.purchaseFlow), and their acknowledgement.
 */
public final class BillingStandIn {
    private static Properties prices;
    private static final List<Purchase> delivered = new ArrayList<>();

    public static synchronized String priceOf(String sku) {
        if (prices == null) {
            prices = new Properties();
            try (InputStream in = BillingStandIn.class.getResourceAsStream("sku_prices.properties")) {
                prices.load(in);
            } catch (IOException | NullPointerException e) {
                throw new IllegalStateException("sku_prices.properties is missing", e);
            }
        }
        return prices.getProperty(sku, prices.getProperty(sku.endsWith(".intro") ? "intro" : "default"));
    }

    /** The purchases a flow delivers; null when the user leaves it unpaid. */
    public static synchronized List<Purchase> purchase(BillingFlowParams params) {
        BillingClient.PurchaseFlow flow = BillingClient.purchaseFlow;
        List<Purchase> purchases = flow == null ? null : flow.purchase(params);
        if (purchases != null) {
            delivered.addAll(purchases);
        }
        return purchases;
    }

    public static synchronized void acknowledge(String token) {
        for (Purchase purchase : delivered) {
            if (purchase.getPurchaseToken().equals(token)) {
                purchase.acknowledged = true;
            }
        }
    }
}
