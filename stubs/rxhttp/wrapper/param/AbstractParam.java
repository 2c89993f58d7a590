package rxhttp.wrapper.param;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.RxHttpPlugins;

/**
 * Replacement for RxHttp's request parameters (RxHttp is not served): URL, method, headers and a body
 * that subclasses build; it starts with the common headers set up at start.
 */
public abstract class AbstractParam {
    private final String url;
    private final Method method;
    private final Headers.Builder headers = new Headers.Builder();

    protected AbstractParam(String url, Method method) {
        this.url = url;
        this.method = method;
        RxHttpPlugins.commonHeaders.forEach(headers::set);
    }

    /** The full URL: a relative one joins the base URL. */
    public String getUrl() {
        if (url.startsWith("http")) {
            return url;
        }
        String base = RxHttpPlugins.getBaseUrl();
        return (base.endsWith("/") ? base : base + "/") + (url.startsWith("/") ? url.substring(1) : url);
    }

    public Method getMethod() {
        return method;
    }

    public Headers getHeaders() {
        return headers.build();
    }

    public AbstractParam addHeader(String key, String value) {
        headers.set(key, value);
        return this;
    }

    public AbstractParam removeAllHeader(String key) {
        headers.removeAll(key);
        return this;
    }

    public abstract RequestBody getRequestBody();

    public Request buildRequest() {
        RequestBody body = getRequestBody();
        return new Request.Builder().url(getUrl()).headers(getHeaders()).method(method.name(), method == Method.GET ? null : body).build();
    }
}
