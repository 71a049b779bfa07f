package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates. It adds the application module's mapper,
 * whose collectDependencies() brings in the mappers of the other modules and libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.dorbetec.zz.DataBinderMapperImpl());
  }
}
