package e.e.a.a;

import java.util.List;

/** Plain stand-in for Google Play Billing (not rebuilt here): the product-details listener under the name the app's Java code uses. */
public interface k_2 {
    void a(h_2 billingResult, List list);
}
