package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates by this name. The compiler writes it for the app
 * module: it adds the module's mapper, and MergedDataBinderMapper adds that mapper's dependencies
 * (the framework adapters, li.yapp.sdk). li.yapp.ar's mapper joins here once the AR screen's
 * bindings compile.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new li.yapp.sdk.DataBinderMapperImpl());
    }
}
