/*
 * Extends d85 with a lookup that returns a child d85 for an integer index.
 */
package unnamed;

public interface IndexedProvider extends d85 {
    d85 childAt(int index);
}
