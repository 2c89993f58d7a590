package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Plain stand-in for Google Play Billing (not rebuilt here): a product's details, kept as JSON in b; a() is its id. */
public class SkuDetails {
    public final JSONObject b;
    private final String json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        json = jsonSkuDetails;
        b = new JSONObject(jsonSkuDetails);
    }

    public String a() {
        return getSku();
    }

    public String getSku() {
        return b.optString("productId");
    }

    public String getType() {
        return b.optString("type");
    }

    public String getPrice() {
        return b.optString("price");
    }

    public String getIntroductoryPrice() {
        return b.optString("introductoryPrice");
    }

    public String getTitle() {
        return b.optString("title");
    }

    public String getOriginalJson() {
        return json;
    }
}
