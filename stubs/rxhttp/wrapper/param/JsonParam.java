package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Replacement for RxHttp's JSON object body: the added fields as one JSON object. */
public class JsonParam extends AbstractParam {
    private Map<String, Object> bodyParam;

    public JsonParam(String url, Method method) {
        super(url, method);
    }

    public Map<String, Object> getBodyParam() {
        return bodyParam;
    }

    public JsonParam add(String key, Object value) {
        if (bodyParam == null) {
            bodyParam = new LinkedHashMap<>();
        }
        bodyParam.put(key, value);
        return this;
    }

    @Override
    public RequestBody getRequestBody() {
        // Uses a new default Gson, not the JSON converter the library takes from its global
        // set-up.
        String json = new Gson().toJson(bodyParam == null ? new LinkedHashMap<>() : bodyParam);
        return RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
    }
}
