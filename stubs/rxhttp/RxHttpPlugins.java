package rxhttp;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Replacement for RxHttp's global set-up (RxHttp is not served; its calls are handed on to OkHttp): the
 * client, the base URL that relative request URLs join, and the headers every request carries.
 */
public final class RxHttpPlugins {
    public static final Map<String, String> commonHeaders = new LinkedHashMap<>();
    private static OkHttpClient client = new OkHttpClient();
    private static String baseUrl = "";
    private static boolean debug;

    /** A fresh set-up: the client, the base URL, and no common headers yet. */
    public static void init(OkHttpClient okHttpClient, String url, boolean isDebug) {
        commonHeaders.clear();
        client = okHttpClient;
        baseUrl = url;
        debug = isDebug;
    }

    public static OkHttpClient getOkHttpClient() {
        return client;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static boolean isDebug() {
        return debug;
    }
}
