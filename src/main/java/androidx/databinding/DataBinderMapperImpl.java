package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: the app's own layouts and those of the modules it names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.talvilix.app.DataBinderMapperImpl());
    }
}
