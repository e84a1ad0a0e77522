/*
 * Contract for scroll handling: it adjusts deltas, runs a suspendable fling at a MutatePriority
 * and reports whether to animate; isEnabled and isInteractive default to true.
 */
package unnamed;

public interface ScrollBehavior {
    public abstract float adjustDelta(float paramFloat);

    public abstract Object fling(androidx.compose.foundation.MutatePriority priority, SuspendFunction2 suspendFunction2, Continuation3 continuation3);

    public abstract boolean shouldAnimate();

    default public boolean isEnabled()
    {
        return true;
    }

    default public boolean isInteractive()
    {
        return true;
    }
}
