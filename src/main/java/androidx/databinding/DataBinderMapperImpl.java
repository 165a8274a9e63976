/*
 * Merges the app package's own data binding mapper into the mapper that data binding looks up for
 * layouts.
 */
package androidx.databinding;

/** The app-level mapper DataBindingUtil looks up by name (normally generated): the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelvivel.superpower.DataBinderMapperImpl());
    }
}
