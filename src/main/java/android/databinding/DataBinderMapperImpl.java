/*
 * Builds the merged mapper by registering the app package's own mapper as soon as one is
 * constructed.
 */
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new us.ralbetec.kingsexadvisor.DataBinderMapperImpl());
  }
}
