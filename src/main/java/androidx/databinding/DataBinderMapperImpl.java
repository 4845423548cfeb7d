package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up by this name; the data binding compiler writes it for
 * each app. It hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.a3733.gamebox.DataBinderMapperImpl());
  }
}
