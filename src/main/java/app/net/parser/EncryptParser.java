/*
 * Decodes a response whose ApiEncryptResponse envelope has a string payload, then parses that
 * string as JSON into types[0], the target type held by TypeParser, and returns it. The envelope
 * is logged with the request URL before any checks. A non-zero code raises ParseException with the
 * code and message. Otherwise a null result fails requireNonNull, except that a String target
 * falls back to an empty string.
 */
package app.net.parser;

import app.lib.json.JsonHelper;
import app.lib.log.util.LogHelper;

import com.daldero.library.net.entity.base.ApiEncryptPageResponse;
import com.daldero.library.net.entity.base.ApiEncryptResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import rxhttp.wrapper.parse.TypeParser;

import okhttp3.Response;

import rxhttp.wrapper.exception.ParseException;

public class EncryptParser<T> extends TypeParser<T> {

    public EncryptParser() {
        super();
    }

    public EncryptParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(Response response) throws IOException {
        ApiEncryptResponse<T> data = (ApiEncryptResponse<T>) JsonHelper.convert(response,
                Reflection.getOrCreateKotlinClass(ApiEncryptResponse.class), String.class);

        final String tNetLogMessage = "lib-network <---" + response.request().url() + ' ';
        LogHelper.log(tNetLogMessage, data);

        T result = null;
        // The payload is decoded only for code 0 with a non-null payload; otherwise result stays
        // null until the String fallback or the checks below.
        if (data.getCode() == 0 && data.getEncryptData() != null) {
            String json = null;
            try {
                json = (String) data.getEncryptData();
            } catch (Exception e) {
                // payload is not a JSON string: fall back to an empty value of the requested type
                if (this.types[0] == String.class) {
                    result = (T) "";
                } else if (this.types[0] == Object[].class) {
                    result = (T) new ArrayList<T>();
                } else {
                    result = (T) new Object();
                }
            }
            if (json != null) {
                try {
                    // Any failure parsing the payload JSON sets result to null, so a non-String
                    // target ends in a NullPointerException from requireNonNull rather than a
                    // ParseException.
                    result = (T) JsonHelper.getJsonParser().fromJson(json, types[0]);
                } catch (Exception e) {
                    result = null;
                }
            }
        }
        if (result == null && this.types[0] == String.class) {
            result = (T) "";
        }
        ApiEncryptPageResponse pageInfo = null;
        if (result instanceof ApiEncryptPageResponse) {
            pageInfo = (ApiEncryptPageResponse) result;
        }
        if (data.getCode() != 0) {
            // 请求错误,抛出异常
            throw new ParseException(String.valueOf(data.getCode()), data.getMessage(), response);
        }
        Objects.requireNonNull(result);
        return result;
    }

}
