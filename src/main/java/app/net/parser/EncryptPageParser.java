/*
 * Parses a response into an ApiEncryptPageResponse whose item type is types[0], the target type
 * held by TypeParser, and logs the result with the request URL. When the item list is missing and
 * types[0] is Array or Object, an empty list is put in its place. Any non-zero code then throws
 * ParseException carrying the code and message.
 */
package app.net.parser;

import app.lib.json.JsonHelper;
import app.lib.log.util.LogHelper;

import com.daldero.library.net.entity.base.ApiEncryptPageResponse;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import rxhttp.wrapper.parse.TypeParser;

import okhttp3.Response;

import rxhttp.wrapper.exception.ParseException;

public class EncryptPageParser<T> extends TypeParser<ApiEncryptPageResponse<T>> {

    public EncryptPageParser() {
        super();
    }

    public EncryptPageParser(Type type) {
        super(type);
    }

    @Override
    public ApiEncryptPageResponse<T> onParse(Response response) throws IOException {
        ApiEncryptPageResponse<T> data = (ApiEncryptPageResponse<T>) JsonHelper.convert(response,
                Reflection.getOrCreateKotlinClass(ApiEncryptPageResponse.class), types[0]);

        final String tNetLogMessage = "lib-network <---" + response.request().url() + ' ';
        LogHelper.log(tNetLogMessage, data);

        List<T> datas = (List<T>) data.getEncryptData();
        // A null list is replaced only when types[0] is exactly Array.class or Object.class; for
        // any other item type it stays null.
        if ((null == datas && types[0].equals(Array.class)) ||
                (null == datas && types[0].equals(Object.class))) {
            datas = new ArrayList<>();
            data.setEncryptData((ArrayList<T>) datas);
        }

        // This check runs after logging and list repair, so failed responses are still logged; 0
        // is the only success code.
        if (data.getCode() != 0) {
            // 请求错误,抛出异常
            throw new ParseException(String.valueOf(data.getCode()), data.getMessage(), response);
        }
        return data;
    }

}
