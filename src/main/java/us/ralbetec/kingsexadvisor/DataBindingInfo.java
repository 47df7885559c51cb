/*
 * Declares an empty public class with no fields or methods.
 */
package us.ralbetec.kingsexadvisor;

public class DataBindingInfo {
}
