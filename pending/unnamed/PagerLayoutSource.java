/*
 * Adapts a ComposableArgs pager to ScrollSemanticsState, reading layout info from pager.j() and
 * position from pager.h() and pager.i(). The collection size comes from a value computed through
 * ValueSupplier2 and cached by CacheHolder.createWrapper, then laid out as a single row or column
 * depending on reverseLayout.
 */
package unnamed;

public final class PagerLayoutSource implements ScrollSemanticsState {
    public final boolean reverseLayout;
    public final ComposableArgs pager;
    public final Ref pageCountLazy;

    public PagerLayoutSource(ComposableArgs composableArgs, boolean z) {
        this.pager = composableArgs;
        this.reverseLayout = z;
        ValueSupplier2 valueSupplier = new ValueSupplier2(composableArgs, (byte) 2);
        this.pageCountLazy = CacheHolder.createWrapper(valueSupplier);
    }

    @Override
    public final int getPageCount() {
        // The packed size holds width in the high and height in the low 32 bits
        Orientation2 orientation2 = this.pager.j().p;
        Orientation2 orientation22 = Orientation2.Vertical;
        long i2 = this.pager.j().i();
        // Example: packed 0x0000019000000320 gives 800 when vertical (masked low half) and 400
        // otherwise (shifted high half).
        return (int) (orientation2 == orientation22 ? 4294967295L & i2 : i2 >> 32);
    }

    @Override
    public final Object scrollToPage(int i2, ScrollAction seekAction) {
        Object l0 = ComposableArgs.l(this.pager, i2, seekAction);
        // The suspended marker is passed through unchanged; any completed result is replaced by
        // Unit2.a.
        return l0 == e61.COROUTINE_SUSPENDED ? l0 : Unit2.a;
    }

    @Override
    public final float getScrollPosition() {
        // Example: h() = 3 and i() = 20 give 3 * 500 + 20 = 1520.
        return (this.pager.h() * 500) + this.pager.i();
    }

    @Override
    public final DropdownMenuPosition getCollectionSize() {
        if (this.reverseLayout) {
            // With a cached count of 5 this yields (5, 1) when reversed and (1, 5) otherwise.
            return new DropdownMenuPosition(((Number) this.pageCountLazy.getValue()).intValue(), 1);
        }
        return new DropdownMenuPosition(1, ((Number) this.pageCountLazy.getValue()).intValue());
    }

    @Override
    public final int getMaxScrollOffset() {
        // Computed as q minus m of the current layout info, e.g. q = 900 and m = 100 give 800.
        return (-this.pager.j().m) + this.pager.j().q;
    }

    @Override
    public final float getCurrentPosition() {
        float f;
        int i;
        f = 0.0f;
        i = (this.pager.h() * 500) + this.pager.i();
        // Same sum as getScrollPosition plus 100 when c() is true: h() = 2 and i() = 30 give 1030,
        // or 1130 with c().
        if (this.pager.c()) {
            f = 100.0f;
        }
        return i + f;
    }
}
