package o.f.g;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Replacement for RxHttp's TypeParser (RxHttp is not served), under the name the parsers extend: types
 * holds T, from the constructor or from a subclass's type argument.
 */
public abstract class g_2<T> {
    public Type[] types;

    protected g_2() {
        Type superclass = getClass().getGenericSuperclass();
        types = superclass instanceof ParameterizedType
                ? ((ParameterizedType) superclass).getActualTypeArguments() : new Type[]{Object.class};
    }

    protected g_2(Type type) {
        types = new Type[]{type};
    }

    public abstract T onParse(Response response) throws IOException;
}
