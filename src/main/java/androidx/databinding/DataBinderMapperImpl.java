/*
 * Registers the app package's mapper with the merged mapper at construction, so its layouts and
 * variables can be looked up.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by name: it merges the app's mapper with those of the
 * libraries that mapper names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quabenia.rebate.DataBinderMapperImpl());
  }
}
