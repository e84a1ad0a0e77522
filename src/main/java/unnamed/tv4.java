/*
 * Enum of two constants, Ltr with ordinal 0 and Rtl with ordinal 1.
 */
package unnamed;

public enum tv4 {

   Ltr,
   Rtl
}
