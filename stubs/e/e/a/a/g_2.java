package e.e.a.a;

import com.android.billingclient.api.SkuDetails;

/** Plain stand-in for Google Play Billing (not rebuilt here): purchase-flow parameters under the names the app's Java code uses; builder a: b(product), a the account id, a() build. */
public class g_2 {
    public SkuDetails skuDetails;
    public String obfuscatedAccountId;

    public static class a {
        public String a;
        private SkuDetails skuDetails;

        public a b(SkuDetails details) {
            skuDetails = details;
            return this;
        }

        public g_2 a() {
            g_2 params = new com.android.billingclient.api.BillingFlowParams();
            params.skuDetails = skuDetails;
            params.obfuscatedAccountId = this.a;
            return params;
        }
    }
}
