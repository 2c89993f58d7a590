package com.just.agentweb;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import e.o.a.r0;

/**
 * Replacement for AgentWeb (not served), under the names the app uses: b(activity) starts a builder
 * (b the parent, c whether to show the progress indicator, d the web view's layout params, e its client,
 * f the tag), the constructor puts a WebView into the parent, c(agentWeb) readies it; o is its URL loader
 * and f its indicator (a.show()).
 */
public class AgentWeb {
    public final WebView webView;
    public final r0 o;
    public final Indicator f;

    public AgentWeb(Builder builder, Object unused) {
        webView = new WebView(builder.activity);
        if (builder.e != null) {
            webView.setWebViewClient(builder.e);
        }
        builder.b.addView(webView, builder.d);
        o = new r0(webView);
        f = builder.c ? new Indicator(builder.activity, builder.b) : null;
    }

    public static Builder b(Activity activity) {
        return new Builder(activity);
    }

    public static Ready c(AgentWeb agentWeb) {
        return new Ready(agentWeb);
    }

    public static class Builder {
        final Activity activity;
        public ViewGroup b;
        public boolean c;
        public ViewGroup.LayoutParams d;
        public WebViewClient e;
        public int f;

        Builder(Activity activity) {
            this.activity = activity;
        }
    }

    /** The readied web: a() readies it, b whether it is ready, a_4 the web. */
    public static class Ready {
        public final AgentWeb a_4;
        public boolean b;

        Ready(AgentWeb agentWeb) {
            a_4 = agentWeb;
        }

        public Ready a() {
            a_4.webView.getSettings().setJavaScriptEnabled(true);
            b = true;
            return this;
        }
    }

    /** The progress indicator above the web view: a is its bar. */
    public static class Indicator {
        public final Bar a;

        Indicator(Activity activity, ViewGroup parent) {
            a = new Bar(activity);
            parent.addView(a, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public static class Bar extends ProgressBar {
        Bar(Activity activity) {
            super(activity, null, android.R.attr.progressBarStyleHorizontal);
            setVisibility(View.GONE);
        }

        public void show() {
            setVisibility(View.VISIBLE);
        }
    }
}
