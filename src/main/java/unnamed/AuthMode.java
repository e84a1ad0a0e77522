/*
 * Enumerates three modes, LOGIN, REGISTER and RESET, in ordinal order.
 */
package unnamed;

public enum AuthMode {

    LOGIN,
    REGISTER,
    RESET;
}
