/*
 * Final HolderInterface implementation that only stores the Element given to its constructor.
 */
package unnamed;

public final class DelegatingHolder implements HolderInterface {
    public final Element delegate;

    public DelegatingHolder(Element delegate) {
        this.delegate = delegate;
    }
}
