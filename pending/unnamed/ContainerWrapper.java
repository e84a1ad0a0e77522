/*
 * Final ContainerBase subclass that only hands its ContainerHost to the superclass constructor.
 */
package unnamed;

public final class ContainerWrapper extends ContainerBase {

    public ContainerWrapper(ContainerHost host) {
        super(host);
    }
}
