package e.e.a.a;

import com.android.billingclient.api.BillingClient;

/** Plain stand-in for Google Play Billing (not rebuilt here): the billing client under the name the app's Java code uses. */
public abstract class c extends BillingClient {
}
