/*
 * Immutable TimestampSource that holds a single long timestamp set at construction.
 */
package unnamed;

public final class TimestampHolder implements TimestampSource {

    public final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }

}
