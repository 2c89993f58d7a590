package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/** Replacement for RxHttp's form body: the added fields, form-encoded. */
public class FormParam extends AbstractParam {
    private List<KeyValuePair> bodyParam;

    public FormParam(String url, Method method) {
        super(url, method);
    }

    public List<KeyValuePair> getBodyParam() {
        return bodyParam;
    }

    public FormParam add(String key, Object value) {
        if (bodyParam == null) {
            bodyParam = new ArrayList<>();
        }
        bodyParam.add(new KeyValuePair(key, value));
        return this;
    }

    @Override
    public RequestBody getRequestBody() {
        // Always form-encoded; the library builds a multipart body once files are added, which
        // this stub cannot take.
        FormBody.Builder builder = new FormBody.Builder();
        if (bodyParam != null) {
            for (KeyValuePair pair : bodyParam) {
                builder.add(pair.getKey(), String.valueOf(pair.getValue()));
            }
        }
        return builder.build();
    }
}
