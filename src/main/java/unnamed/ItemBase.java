/*
 * Abstract base that gives each subclass a public, mutable int count.
 */
package unnamed;

public abstract class ItemBase {

    public int count;
}
