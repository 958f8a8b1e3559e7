/*
 * Registers the app module's generated mapper so data binding can find its layouts' binding
 * classes.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new uno.intersoft.pphe.DataBinderMapperImpl());
  }
}
