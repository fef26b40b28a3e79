package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name. It starts from the app's mapper,
 * which in turn lists the mappers of the libraries whose layouts it includes.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solraren.collage.DataBinderMapperImpl());
  }
}
