/*
 * Decodes an ApiResponse envelope with a string data field, logs it with the request URL, and
 * parses the data string as JSON into types[0], the target type held by TypeParser. If the result
 * is an ApiPagerResponse that reports both refresh and empty, it throws ParseException with a
 * fixed code before the normal code check. A non-zero code throws with the envelope's code and
 * message, and a null result fails requireNonNull.
 */
package app.net.parser;

import app.lib.json.JsonHelper;
import app.lib.log.util.LogHelper;

import com.daldero.library.net.entity.base.ApiPagerResponse;
import com.daldero.library.net.entity.base.ApiResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import rxhttp.wrapper.parse.TypeParser;

import okhttp3.Response;

import rxhttp.wrapper.exception.ParseException;

public class PagerParser<T> extends TypeParser<T> {

    public PagerParser() {
        super();
    }

    public PagerParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(Response response) throws IOException {
        ApiResponse<T> data = (ApiResponse<T>) JsonHelper.convert(response, Reflection.getOrCreateKotlinClass(ApiResponse.class), String.class);

        final String tNetLogMessage = "lib-network <---" + response.request().url() + ' ';
        LogHelper.log(tNetLogMessage, data);

        T result = null;
        if (data.getCode() == 0 && data.getData() != null) {
            String json = null;
            try {
                json = (String) data.getData();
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
                    result = (T) JsonHelper.getJsonParser().fromJson(json, types[0]);
                } catch (Exception e) {
                    result = null;
                }
            }
        } else {
            // On a non-zero code or null data, a String target still gets an empty string; other
            // targets stay null, so code 0 with null data fails requireNonNull.
            if (this.types[0] == String.class) {
                result = (T) "";
            }
        }
        ApiPagerResponse pageInfo = null;
        if (result instanceof ApiPagerResponse) {
            pageInfo = (ApiPagerResponse) result;
        }

        // pageInfo is non-null only when the code was 0 and the payload parsed to an
        // ApiPagerResponse, so this path turns an empty refreshed page into an error instead of an
        // empty success.
        if (pageInfo != null && pageInfo.isRefresh() && pageInfo.isEmpty()) {
            throw new ParseException("99999", data.getMessage(), response);
        }
        if (data.getCode() != 0) {
            // 请求错误,抛出异常
            throw new ParseException(String.valueOf(data.getCode()), data.getMessage(), response);
        }
        Objects.requireNonNull(result);
        return result;
    }

}
