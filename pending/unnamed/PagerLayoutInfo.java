/*
 * Adapts a lazy layout state to ScrollLayoutInfo by reading the state's latest layout snapshot for
 * item counts, visible indices and a per-viewport item estimate.
 */
package unnamed;

public final class PagerLayoutInfo implements ScrollLayoutInfo {
    public final ComposableArgs state;

    public PagerLayoutInfo(ComposableArgs composableArgs) {
        this.state = composableArgs;
    }

    @Override // unnamed.ScrollLayoutInfo
    public final int totalCount() {
        return this.state.layoutInfo().totalItemsCount;
    }

    @Override // unnamed.ScrollLayoutInfo
    public final int lastVisibleIndex() {
        // Clamped to totalCount()-1, so the reported index never passes the last item even if the
        // last visible entry does.
        return Math.min(totalCount() - 1, ((VisibleItem) ListHelpers.last(this.state.layoutInfo().visibleItemsInfo)).index);
    }

    @Override // unnamed.ScrollLayoutInfo
    public final boolean hasVisibleItems() {
        return !this.state.layoutInfo().visibleItemsInfo.isEmpty();
    }

    @Override // unnamed.ScrollLayoutInfo
    public final int visibleItemEstimate() {
        ComposableArgs composableArgs = this.state;
        // With no visible items the estimate is 0, before any size is read or divided.
        if (composableArgs.layoutInfo().visibleItemsInfo.isEmpty()) {
            return 0;
        }
        LayoutSnapshot snapshot = composableArgs.layoutInfo();
        // Packed viewport size: width in the high 32 bits, height in the low 32 bits.
        int viewport = (int) (snapshot.orientation == Orientation2.Vertical ? snapshot.viewportSize() & 4294967295L : snapshot.viewportSize() >> 32);
        // Example: a vertical viewport height of 1000 with an average item size of 300 gives
        // 1000/300 = 3. A zero average, or a quotient below 1 such as 200/300 = 0, falls back to
        // 1.
        int averageSize = AppUtil.averageItemSize(composableArgs.layoutInfo());
        if (averageSize != 0) {
            int perViewport = viewport / averageSize;
            if (perViewport >= 1) {
                return perViewport;
            }
        }
        return 1;
    }

    @Override // unnamed.ScrollLayoutInfo
    public final int firstVisibleIndex() {
        // A negative first visible index is clamped to 0.
        return Math.max(0, this.state.firstVisibleItemIndex());
    }
}
