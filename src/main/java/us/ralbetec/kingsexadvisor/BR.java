/*
 * Binding variable ids; DataBinderMapperImpl maps 0 and 1 back to these names.
 */
package us.ralbetec.kingsexadvisor;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;
}
