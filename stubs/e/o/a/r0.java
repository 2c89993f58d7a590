package e.o.a;

import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * Replacement for AgentWeb's URL loader (AgentWeb is not served): b holds the extra headers kept per
 * origin (its map a_4); a(url, headers) loads the page in the web view.
 */
public class r0 {
    public final Headers b = new Headers();
    private final WebView webView;

    public r0(WebView webView) {
        this.webView = webView;
    }

    public void a(String url, Map<String, String> headers) {
        webView.loadUrl(url, headers);
    }

    public static class Headers {
        public final Map<String, Map<String, String>> a_4 = new HashMap<>();
    }
}
