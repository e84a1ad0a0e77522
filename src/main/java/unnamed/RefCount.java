package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class RefCount {
    // Updated only through UPDATER, which finds this field by its name.
    public volatile int a;
    public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(RefCount.class, "a");

    /**
     * Atomic, and returns the new count. Nothing stops the count from going below zero.
     */
    public final int decrement() {
        return UPDATER.decrementAndGet(this);
    }

    @Override
    public final String toString() {
        // Reads the volatile field directly, so the result can be stale once it is returned.
        return String.valueOf(this.a);
    }
}
