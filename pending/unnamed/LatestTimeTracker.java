/*
 * Keeps at most one pending index for a Channel. reserve records the channel's current index,
 * lowering minIndex to it when needed. drain clears the hold and returns whatever freeSlot yields
 * for that index.
 */
package unnamed;

public final class LatestTimeTracker
extends TimeTracker {
    public long pendingTimeMs = -1L;
    public CancellableContinuation2 pendingJob;

    @Override
    public final boolean reserve(TrackerRequest trackerRequest) {
        Channel channel = (Channel)trackerRequest;
        // -1 means nothing is held, so a second reserve before drain returns false.
        if (this.pendingTimeMs >= 0L) {
            return false;
        }
        long l = channel.currentIndex;
        if (l < channel.minIndex) {
            channel.minIndex = l;
        }
        this.pendingTimeMs = l;
        return true;
    }

    @Override
    public final Continuation2[] drain(TrackerRequest trackerRequest) {
        Channel channel = (Channel)trackerRequest;
        long l = this.pendingTimeMs;
        this.pendingTimeMs = -1L;
        this.pendingJob = null;
        return channel.freeSlot(l);
    }
}
