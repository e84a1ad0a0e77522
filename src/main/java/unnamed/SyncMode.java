/*
 * Three plain constants whose declared order fixes their ordinals.
 */
package unnamed;

public enum SyncMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
