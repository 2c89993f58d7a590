package androidx.databinding;

/**
 * The app's data-binding mapper, which the data binding compiler normally writes: the runtime looks it up
 * by this name and asks the app module's mapper, which brings in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.mitera.qnscanner.DataBinderMapperImpl());
    }
}
