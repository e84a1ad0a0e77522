/*
 * Wraps another OpState in Compose's OffsetApplier and forwards each applier call to it, so that
 * child indexes in inserts, removes and moves are shifted by the offset given at construction.
 */
package unnamed;

import androidx.compose.runtime.OffsetApplier;

/** An applier whose child indexes are shifted by an offset (the real OffsetApplier) as an OpState. */
public final class OffsetOpState implements OpState {
    public final OffsetApplier<Object> applier;

    /**
     * OffsetApplier adds the offset only while no down() is pending beyond the root; for example,
     * with offset 3, insertTopDown(0, x) at the root inserts at index 3, but after down(node) the
     * indexes pass through unchanged.
     */
    public OffsetOpState(OpState applier, int offset) {
        this.applier = new OffsetApplier<>(applier, offset);
    }

    @Override
    public Object getCurrent() {
        return applier.getCurrent();
    }

    @Override
    public void down(Object node) {
        applier.down(node);
    }

    @Override
    public void up() {
        applier.up();
    }

    @Override
    public void insertTopDown(int index, Object instance) {
        applier.insertTopDown(index, instance);
    }

    @Override
    public void insertBottomUp(int index, Object instance) {
        applier.insertBottomUp(index, instance);
    }

    @Override
    public void remove(int index, int count) {
        applier.remove(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        applier.move(from, to, count);
    }

    @Override
    public void clear() {
        applier.clear();
    }

    @Override
    public void apply(kotlin.jvm.functions.Function2 block, Object value) {
        applier.apply(block, value);
    }

    @Override
    public void reuse() {
        applier.reuse();
    }
}
