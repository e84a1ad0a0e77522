/*
 * The two layout axes used by OrientedNodeElement, which compares them by identity.
 */
package unnamed;

public enum Orientation2 {
    Vertical,
    Horizontal;
}
