/*
 * Sink that sets matched when an event carries the target instance itself; identity, not equals,
 * decides.
 */
package unnamed;

public final class TargetMatchListener
implements Sink {
    public final Shape target;
    public boolean matched;

    public TargetMatchListener(Shape shape) {
        this.target = shape;
    }

    @Override
    public final void onEvent(EventSource eventSource, Object object) {
        if (object == this.target) {
            this.matched = true;
        }
    }
}
