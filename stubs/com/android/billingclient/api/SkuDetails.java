/*
 * Fields are read from the kept JSON; this stub's querySkuDetailsAsync writes no freeTrialPeriod,
 * so that field is always empty.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Plain stand-in for Google Play Billing (not rebuilt here): a product's details, kept as JSON. */
public class SkuDetails {
    private final JSONObject details;
    private final String json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        json = jsonSkuDetails;
        details = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return details.optString("productId");
    }

    public String getType() {
        return details.optString("type");
    }

    public String getPrice() {
        return details.optString("price");
    }

    public String getIntroductoryPrice() {
        return details.optString("introductoryPrice");
    }

    public String getFreeTrialPeriod() {
        return details.optString("freeTrialPeriod");
    }

    public String getTitle() {
        return details.optString("title");
    }

    public String getOriginalJson() {
        return json;
    }
}
