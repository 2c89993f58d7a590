package e.o.a;

import android.webkit.WebViewClient;

/** Replacement for AgentWeb's WebViewClient base (AgentWeb is not served). */
public class c1 extends WebViewClient {
}
