package com.android.billingclient.api;

/** Plain stand-in for Google Play Billing (not rebuilt here): a billing call's response code and message. */
public class BillingResult extends e.e.a.a.h_2 {
    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }
}
