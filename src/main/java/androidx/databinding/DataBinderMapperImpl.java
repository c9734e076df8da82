package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It merges the app's mapper with the mappers that
 * one lists as dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.crm.leadmanager.DataBinderMapperImpl());
  }
}
