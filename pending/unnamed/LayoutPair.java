/*
 * Carries an ln and an fb0 together in two final fields.
 */
package unnamed;

public final class LayoutPair {
    public final ln first;
    public final fb0 second;

    public LayoutPair(ln first, fb0 second) {
        this.first = first;
        this.second = second;
    }
}
