/*
 * Ref2 subclass owning one StateCell, created by AppUiUtils with a null argument.
 */
package unnamed;

public final class StateHolder3 extends Ref2 {
    public final StateCell state = AppUiUtils.createStateHolder(null);
}
