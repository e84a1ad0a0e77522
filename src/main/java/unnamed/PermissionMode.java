/*
 * Enumerates the three permission modes AUTO, ASK and DENY.
 */
package unnamed;

public enum PermissionMode {
    AUTO,
    ASK,
    DENY
}
