/*
 * Immutable timing record for one frame, holding start and end ticks, session and device ids,
 * flags, an optional float sample array and the originating registration. Equality requires the
 * exact FrameTiming class, equal longs, ids matched through PackedValue.equalsImpl, and the same
 * sample array and origin objects.
 */
package unnamed;

import java.util.Arrays;

public final class FrameTiming {

    public final long startTicks;

    public final long endTicks;

    public final long sessionId;

    public final long deviceId;

    public final long flags;

    public final float[] samples;

    public final RectRegistration origin;

    public FrameTiming(long startTicks, long endTicks, long sessionId,
                       long deviceId, long flags, float[] samples,
                       RectRegistration origin) {
        this.startTicks = startTicks;
        this.endTicks = endTicks;
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.flags = flags;
        this.samples = samples;
        this.origin = origin;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || FrameTiming.class != o.getClass()) {
            return false;
        }
        FrameTiming that = (FrameTiming) o;
        // Sample arrays compare by reference; hashCode still uses their contents.
        return startTicks == that.startTicks
                && endTicks == that.endTicks
                && flags == that.flags
                && PackedValue.equalsImpl(sessionId, that.sessionId)
                && PackedValue.equalsImpl(deviceId, that.deviceId)
                && samples == that.samples
                && origin == that.origin;
    }

    @Override
    public int hashCode() {
        // Starts from startTicks times 31, then folds endTicks, flags, sessionId and deviceId
        // through HashUtils.mixLong with multiplier 31. The sample contents are added next (0 when
        // null), the sum is scaled by 31, and origin's hash is added last.
        int result = HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(
                Long.hashCode(startTicks) * 31, 31, endTicks), 31, flags), 31, sessionId), 31, deviceId);
        float[] samples = this.samples;
        int hash = (result + (samples != null ? Arrays.hashCode(samples) : 0)) * 31;
        // origin is dereferenced, so hashing needs a non-null origin.
        return origin.hashCode() + hash;
    }
}
