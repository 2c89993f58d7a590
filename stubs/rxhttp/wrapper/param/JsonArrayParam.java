package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Replacement for RxHttp's JSON array body: the added elements as one JSON array. */
public class JsonArrayParam extends AbstractParam {
    private List<Object> bodyParam;

    public JsonArrayParam(String url, Method method) {
        super(url, method);
    }

    public List<Object> getBodyParam() {
        return bodyParam;
    }

    public JsonArrayParam add(Object element) {
        if (bodyParam == null) {
            bodyParam = new ArrayList<>();
        }
        bodyParam.add(element);
        return this;
    }

    @Override
    public RequestBody getRequestBody() {
        // Uses a new default Gson, not the JSON converter the library takes from its global
        // set-up.
        String json = new Gson().toJson(bodyParam == null ? new ArrayList<>() : bodyParam);
        return RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
    }
}
