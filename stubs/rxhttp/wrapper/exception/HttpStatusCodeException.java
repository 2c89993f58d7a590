package rxhttp.wrapper.exception;

import java.io.IOException;

/** Replacement for RxHttp's HttpStatusCodeException: a response whose HTTP status is not 2xx. */
public class HttpStatusCodeException extends IOException {
    private final int statusCode;

    public HttpStatusCodeException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
