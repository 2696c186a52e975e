/*
 * Extends the merged mapper, so every binding lookup goes through each mapper that the
 * package-private constructor adds.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates at start-up. It hands every layout of the app to the app's own
 * mapper, which in turn adds the mapper of the databinding adapters library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telvodor.geld.DataBinderMapperImpl());
  }
}
