/*
 * Wraps a callback that receives rectangle updates for a node. dispatch turns a rectangle into a
 * FrameTiming stamped with the registry's current time and passes it to the sink. unlink removes
 * the entry from the registry. Entries sharing an id form a list through next, and the list's head
 * is stored in the registry's id table. An entry that is not found there is searched for on the
 * registry's unkeyed list.
 */
package unnamed;

public final class RectCallbackEntry {
    public final RectCallbackRegistry table;
    public final int id;
    public final RectRegistration owner;
    public final DispatchLambda4 sink;
    /**
     * Next entry in the same list, whether the per-id list or the unkeyed list; null at the tail.
     */
    public RectCallbackEntry next;
    public long lastFrame;
    public long lastSeen;
    public long frameTime;

    public RectCallbackEntry(RectCallbackRegistry table, int id, RectRegistration owner, DispatchLambda4 sink) {
        this.table = table;
        this.id = id;
        this.owner = owner;
        this.sink = sink;
        // Long.MIN_VALUE is below every other long, so this value ranks before any real frame
        // time.
        this.lastFrame = Long.MIN_VALUE;
    }

    public final void dispatch(long x, long y, long width, long height, float[] rect) {
        RectCallbackRegistry table = this.table;
        long frameTime = table.currentTime;
        RectRegistration owner = this.owner;
        LayoutCoordinator drawNode = LocaleResolver.getNode(owner, 2);
        ComposeNodeDefaults composeNode = LocaleResolver.getComposeNode(owner);
        FrameTiming timing;
        // A detached node produces no timing, so the sink is not called.
        if (!composeNode.isAttached()) {
            timing = null;
        } else {
            CoordinatorChain chain = composeNode.chain;
            // If the outer coordinator is not the draw node, the position is mapped through the
            // outer coordinator's offsetBy. Otherwise x and y pass through unchanged.
            if ((LayoutCoordinator) chain.outer != drawNode) {
                long packedXY = (long) Float.floatToRawIntBits((int) (x >> 32)) << 32 | (long) Float.floatToRawIntBits((int) (x & 0xffffffffL)) & 0xffffffffL;
                long drawOffset = drawNode.packedSize;
                LayoutCoordinator currentDraw = (LayoutCoordinator) chain.outer;
                // Throws NullPointerException here if the outer coordinator is null.
                currentDraw.getClass();
                long globalOffset = ComposeSupport.roundPackedFloats(currentDraw.offsetBy(drawNode, packedXY));
                // Adds two packed int pairs half by half; for example, (3,4) plus (10,20) packs
                // (13,24).
                long summed = (((long) ((int) (globalOffset >> 32) + (int) (drawOffset >> 32))) << 32) | (0xffffffffL & ((int) (globalOffset & 0xffffffffL) + (int) (drawOffset & 0xffffffffL)));
                timing = new FrameTiming(globalOffset, summed, width, height, frameTime, rect, owner);
            } else {
                timing = new FrameTiming(x, y, width, height, frameTime, rect, owner);
            }
        }
        if (timing != null) {
            this.sink.invoke(timing);
        }
    }

    public final void unlink() {
        RectCallbackRegistry table = this.table;
        IntObjectTable buckets = table.entriesById;
        int id = this.id;
        RectCallbackEntry head = (RectCallbackEntry) buckets.get(id);
        if (head != null) {
            // When this entry is the head, its successor becomes the head for the id. If no
            // successor is left, the tracked node's packed rect flags are masked instead.
            if (head == this) {
                RectCallbackEntry next = this.next;
                this.next = null;
                if (next != null) {
                    int idx = buckets.slotFor(id);
                    Object old = buckets.values[idx];
                    buckets.keys[idx] = id;
                    buckets.values[idx] = next;
                } else {
                    ComposeNodeDefaults composeNode = LocaleResolver.getComposeNode(this.owner.node);
                    if (composeNode.isTracked()) {
                        LayoutRectTracker rectManager = ((ComposeHostView) OwnerLookup.requireOwner(composeNode)).getRectManager();
                        rectManager.getClass();
                        if (composeNode.rectIndex != -4) {
                            PackedRectBuffer c = rectManager.rects;
                            int idx = rectManager.indexOf(composeNode);
                            ((long[]) c.items)[idx + 2] &= 0x6fffffffffffffffL;
                        }
                    }
                }
                return;
            }
            // The head stays registered under this id while its chain is searched.
            int headIdx = buckets.slotFor(id);
            Object previous = buckets.values[headIdx];
            buckets.keys[headIdx] = id;
            buckets.values[headIdx] = head;
            // head trails one step behind current, so a match can be spliced out by relinking
            // head.next.
            while (true) {
                RectCallbackEntry current = head.next;
                if (current == null) break;
                if (current == this) {
                    head.next = this.next;
                    // Clearing next stops the removed entry from still referencing the rest of the
                    // list.
                    this.next = null;
                    return;
                }
                head = current;
            }
        }
        // Falls back to the unkeyed list: the entry is unlinked from the head, or spliced out
        // after its predecessor.
        if (table.unkeyedHead == this) {
            table.unkeyedHead = this.next;
            this.next = null;
        } else {
            RectCallbackEntry prev = table.unkeyedHead;
            RectCallbackEntry current = prev != null ? prev.next : null;
            while (prev != null && current != null) {
                if (current == this) {
                    prev.next = current.next;
                    this.next = null;
                    return;
                }
                prev = current;
                current = current.next;
            }
        }
    }
}
