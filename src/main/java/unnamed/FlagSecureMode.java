/*
 * Three plain constants, without fields or behavior, compared by identity.
 */
package unnamed;

public enum FlagSecureMode {
    Inherit,
    SecureOn,
    SecureOff;
}
