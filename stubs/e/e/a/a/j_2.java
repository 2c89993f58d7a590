package e.e.a.a;

import java.util.List;

/** Plain stand-in for Google Play Billing (not rebuilt here): product-details query parameters under the name the app's Java code uses: a the type, b the ids. */
public class j_2 {
    public String a;
    public List<String> b;
}
