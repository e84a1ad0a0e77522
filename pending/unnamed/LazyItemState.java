/*
 * Adapts a scrollable list's state to the scroll-semantics interface. Sizes and offsets are read
 * from the state's current layout info, and scrolling is handed to the state's scroll method. The
 * reported item range is flipped when reverseLayout is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LazyItemState implements ScrollSemantics {
    public final ScrollableGridState layoutInfo;
    public final boolean reverseLayout;

    public LazyItemState(ScrollableGridState layoutInfo, boolean reverseLayout) {
        this.layoutInfo = layoutInfo;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public final int getMainAxisSize() {
        int size;
        ScrollableListState state = this.layoutInfo;

        // The viewport size is packed as (width << 32) | height
        if (state.layoutInfo().orientation == Orientation2.Vertical) {
            long viewport = state.layoutInfo().viewportSize();
            // Vertical lists measure along the height, which is the low 32 bits; e.g. a 1080 by
            // 2400 viewport gives 2400.
            size = (int) (viewport & 4294967295L);
        } else {
            long viewport = state.layoutInfo().viewportSize();
            // Horizontal lists take the width from the high 32 bits.
            size = (int) (viewport >> 32);
        }

        return size;
    }

    @Override
    public final Object measureItem(int i, ScrollAction scrollAction) {
        ScrollableListState state = this.layoutInfo;

        // Scrolls in Default input mode with a ScrollAction that carries the state and the target
        // index.
        Object objD = state.scroll(
                InputMode.Default,
                new ScrollAction(state, i, null, (byte) 3),
                scrollAction
        );

        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Any result other than the suspension marker collapses to Unit, so the method returns
        // either the marker or Unit.
        if (objD != coroutineSingletons) {
            objD = unit;
        }

        if (objD == coroutineSingletons) {
            return objD;
        } else {
            return unit;
        }
    }

    @Override
    public final float getScrollOffset() {
        ScrollableGridState info = this.layoutInfo;
        return AppUtilsCopies.computeBufferSize(info);
    }

    @Override
    public final GridDimensions getRange() {
        // Reversed layouts put the item count first and 1 second; e.g. 20 items give (20, 1)
        // rather than (1, 20).
        if (this.reverseLayout) {
            return new GridDimensions(this.layoutInfo.itemCount(), 1);
        }
        int totalItemCount = this.layoutInfo.itemCount();
        return new GridDimensions(1, totalItemCount);
    }

    @Override
    public final int getStartOffset() {
        ScrollableListState state = this.layoutInfo;
        // Negates the viewport start offset and adds the after-content padding; e.g. a start of
        // -50 and padding of 16 give 66.
        return -state.layoutInfo().viewportStartOffset + state.layoutInfo().afterContentPadding;
    }

    @Override
    public final float getAspectRatio() {
        ScrollableGridState info = this.layoutInfo;
        return ScrollMath.maxScrollOffset(info.layoutInfo(), info.itemCount());
    }
}
