/*
 * Merged data-binding mapper whose lookups search the mappers added in its constructor.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil instantiates by this name (the data-binding
 * compiler writes it for an app module): the app's own mapper and, through its dependencies, the
 * libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The only mapper added here is the app's generated one.
    addMapper(new com.bradero.zgde.DataBinderMapperImpl());
  }
}
