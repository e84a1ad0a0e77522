/*
 * Holds one WaiterEvent and prints it inside "WaiterEB(...)".
 */
package unnamed;

public final class WaiterEventHolder {
    public final WaiterEvent event;

    public WaiterEventHolder(WaiterEvent waiterEvent) {
        this.event = waiterEvent;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.event + ")";
    }
}
