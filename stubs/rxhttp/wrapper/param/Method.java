package rxhttp.wrapper.param;

/** Replacement for RxHttp's request methods. */
public enum Method {
    GET, POST
}
