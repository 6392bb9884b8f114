/*
 * Merges binding lookups for the app. The constructor's one addMapper call registers the
 * li.yapp.ar module mapper, so every other mapper must arrive through that mapper's dependencies.
 */
package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates by this name. The compiler writes it for the app
 * module: it adds the module's mapper (li.yapp.ar's, the app's only layouts with bindings), and
 * MergedDataBinderMapper adds that mapper's dependencies (the framework adapters, li.yapp.sdk).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new li.yapp.ar.DataBinderMapperImpl());
    }
}
