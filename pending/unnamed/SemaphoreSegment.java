/*
 * One segment in a linked chain of semaphore slots, each slot held in an atomic array of
 * SEGMENT_SIZE entries. Cancelling a waiter overwrites its slot with the CANCELLED marker, then
 * reports the slot as cleaned to the base segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends LinkedSegment {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
        this.slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override // unnamed.LinkedSegment
    public final int slotCount() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override // unnamed.LinkedSegment
    public final void onCancellation(int i, ContextElement contextElement) {
        MarkerSymbol cancelledMarker = SemaphoreConstants.CANCELLED;
        this.slots.set(i, cancelledMarker);
        onSlotCleaned();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
