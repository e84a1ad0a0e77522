/*
 * Element whose node lets a caller suspend until a CompletionSignal completes, registering a rect
 * callback with the owner's RectManager the first time the signal is needed. g makes a
 * RectRegistration for this element, h leaves an existing node as it is, and await reads the
 * shared node and cache fields. Equality is identity with a fixed hash of 234, so two instances
 * never compare equal.
 */
package unnamed;

public final class CoroutineNode extends ModifierNodeElement2 {
    public CompletionSignal cache;
    public RectRegistration node;

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final ModifierNode g() {
        return new RectRegistration(this);
    }

    @Override
    public final void h(ModifierNode jqVar) {
        RectRegistration rectRegistration = (RectRegistration) jqVar;
    }

    @Override
    public final int hashCode() {
        return 234;
    }

    public final Object await(Continuation3 continuation3) {
        // The signal is created once, and later calls skip registration and wait on the same
        // signal. Because cache is set before the node check, if the first call finds node null or
        // h0 false, later calls do not register a callback either.
        CompletionSignal cx = this.cache;
        if (cx == null) {
            cx = new CompletionSignal();
            this.cache = cx;
            RectRegistration rectRegistration = this.node;
            if (rectRegistration != null && rectRegistration.h0) {
                CoroutineNode coroutineNode = rectRegistration.owner;
                CompressionPolicy compressionPolicy = new CompressionPolicy(rectRegistration, coroutineNode, (byte) 12);
                LayoutNode layoutNodeO = LocaleResolver.O(rectRegistration);
                int i = layoutNodeO.V;
                RectManager rectManager = ((ComposeOwnerView) OwnerLookup.a(layoutNodeO)).getRectManager();
                RectTable rectTable = rectManager.d;
                rectTable.getClass();
                RectMap rectMap = rectTable.a;
                RectCallbackEntry callbackEntry = new RectCallbackEntry(rectTable, i, rectRegistration, compressionPolicy);
                RectCallbackEntry existingEntry = (RectCallbackEntry) rectMap.b(i);
                if (existingEntry == null) {
                    rectMap.i(i, callbackEntry);
                    existingEntry = callbackEntry;
                }
                // Append the new entry to the end of the chain registered for this id.
                if (existingEntry != callbackEntry) {
                    while (true) {
                        RectCallbackEntry nextEntry = existingEntry.next;
                        if (nextEntry == null) {
                            break;
                        } else {
                            existingEntry = nextEntry;
                        }
                    }
                    existingEntry.next = callbackEntry;
                }
                LayoutNode layoutNodeO2 = LocaleResolver.O(rectRegistration.U);
                if (layoutNodeO2.a0 != -4) {
                    KeyMapper keyMapper = rectManager.c;
                    int iD = rectManager.d(layoutNodeO2);
                    long[] jArr = (long[]) keyMapper.c;
                    int i2 = iD + 2;
                    // Clears bits 63 and 60 of the long at offset 2 in that node's record and then
                    // sets them, so both end up set whatever they held before. This is skipped
                    // when a0 is -4.
                    jArr[i2] = jArr[i2] & 0x6fffffffffffffffL | 0x9000000000000000L;
                }
                rectManager.f = true;
                rectManager.j();
                rectRegistration.rectNode = callbackEntry;
            }
        }
        Object objQ = cx.q(continuation3);
        return objQ == CoroutineSingletons.COROUTINE_SUSPENDED ? objQ : Unit2.a;
    }
}
