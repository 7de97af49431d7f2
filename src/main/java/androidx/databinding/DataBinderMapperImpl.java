/*
 * Hands the generated mapper of the mobi.obreto.gsp package to the merged mapper, so binding
 * lookups reach its layouts.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by name: the app's mapper, which brings its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new mobi.obreto.gsp.DataBinderMapperImpl());
    }
}
