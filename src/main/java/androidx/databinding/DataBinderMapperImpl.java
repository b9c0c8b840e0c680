package androidx.databinding;

// The merged mapper that DataBindingUtil loads by name; a normal build generates it.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelreria.merchant.DataBinderMapperImpl());
    }
}
