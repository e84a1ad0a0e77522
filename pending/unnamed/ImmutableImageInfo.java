/*
 * Immutable record of one image's tag bundle, timestamp, rotation, sensor-to-buffer matrix and
 * flash state, exposed through SampleSource. Only tagBundle is null-checked at construction.
 * equals and hashCode both use all five fields, so records with equal fields compare equal and
 * share a hash.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImmutableImageInfo implements SampleSource {

    public final TimestampSource tagBundle;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransformMatrix;
    public final int flashState;

    public ImmutableImageInfo(TimestampSource tagBundle, long timestamp, int rotationDegrees,
                       Matrix sensorToBufferTransformMatrix, int flashState) {
        if (tagBundle == null) {
            throw new NullPointerException("Null tagBundle");
        }
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransformMatrix = sensorToBufferTransformMatrix;
        this.flashState = flashState;
    }

    /**
     * The tag bundle is what this class reports as its samples object.
     */
    @Override
    public final TimestampSource getSamples() {
        return tagBundle;
    }

    /**
     * SampleSource's count is answered with flashState; no separate count is stored.
     */
    @Override
    public final int getSampleCount() {
        return flashState;
    }

    @Override
    public final long getStartTime() {
        return timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ImmutableImageInfo) {
            ImmutableImageInfo that = (ImmutableImageInfo) o;
            // The matrix is compared with its own equals, not by reference.
            return (this.tagBundle.equals(that.tagBundle)) && (this.timestamp == that.timestamp) && (this.rotationDegrees == that.rotationDegrees) && (this.sensorToBufferTransformMatrix.equals(that.sensorToBufferTransformMatrix)) && (this.flashState == that.flashState);
        }
        return false;
    }

    /**
     * Mixes each field in declaration order by multiplying by 1000003 and then xoring. Timestamp's
     * high and low 32 bits are xored together so both halves count; for example, 1L<<32 folds to
     * 1.
     */
    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= tagBundle.hashCode();
        h$ *= 1000003;
        h$ ^= (int) ((timestamp >>> 32) ^ timestamp);
        h$ *= 1000003;
        h$ ^= rotationDegrees;
        h$ *= 1000003;
        h$ ^= sensorToBufferTransformMatrix.hashCode();
        h$ *= 1000003;
        h$ ^= flashState;
        return h$;
    }

    @Override
    public final String toString() {
        return "ImmutableImageInfo{"
                + "tagBundle=" + tagBundle + ", "
                + "timestamp=" + timestamp + ", "
                + "rotationDegrees=" + rotationDegrees + ", "
                + "sensorToBufferTransformMatrix=" + sensorToBufferTransformMatrix + ", "
                + "flashState=" + flashState
                + "}";
    }

}
