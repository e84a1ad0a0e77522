package unnamed;

import java.util.Locale;

/**
 * A hybrid logical clock: wall-clock milliseconds, a counter for stamps within one millisecond,
 * and this device's node id. Stamps read "%015d-%04x-%s", so they sort as text in time order,
 * and a stamp received from another device moves the clock past it.
 */
public final class HybridClock {
    public static final HybridClockCompanion Companion = new HybridClockCompanion();

    public long millis;
    public int counter;
    public final String node;

    public HybridClock(String node) {
        this.node = node;
    }

    public synchronized String next() {
        long now = System.currentTimeMillis();
        if (now > millis) {
            millis = now;
            counter = 0;
        } else {
            counter++;
        }
        return String.format(Locale.ROOT, "%015d-%04x-%s", millis, counter, node);
    }

    /** Restores a saved stamp; the clock never moves backwards. */
    public synchronized void parse(String stamp) {
        advance(stamp);
    }

    /** Moves past a stamp seen in another device's op. */
    public synchronized void receive(String stamp) {
        advance(stamp);
    }

    private void advance(String stamp) {
        String[] parts = stamp.split("-", 3);
        if (parts.length < 2) {
            return;
        }
        long seenMillis;
        int seenCounter;
        try {
            seenMillis = Long.parseLong(parts[0]);
            seenCounter = Integer.parseInt(parts[1], 16);
        } catch (NumberFormatException e) {
            return;
        }
        if (seenMillis > millis || (seenMillis == millis && seenCounter > counter)) {
            millis = seenMillis;
            counter = seenCounter;
        }
    }
}
