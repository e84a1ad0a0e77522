/*
 * Exposes samples as a TimestampSource, plus their count and start time.
 */
package unnamed;

public interface SampleSource {
    TimestampSource getSamples();

    int getSampleCount();

    long getStartTime();
}
