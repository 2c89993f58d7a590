package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/** Replacement for RxHttp's ParseException: a response whose body reports a failure code. */
public class ParseException extends IOException {
    private final String errorCode;

    public ParseException(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
