/*
 * Shares one random source, chosen at class load from the SDK level, across all instances; b maps
 * its longs to a value in 0..30000 without modulo bias.
 */
package unnamed;

public abstract class tp4 {
    public static final p1 U;

    static {
        Integer sdk = ReflectSdkVersion.a;
        U = (sdk == null || sdk >= 34)
                ? new PlatformThreadLocalRandom()
                : new FallbackThreadLocalRandom();
    }

    public tp4() {}

    public long a() {
        return U.a();
    }

    // rejection sampling for a uniform value in [0, 30000]
    public long b() {
        long bits;
        long r;
        do {
            // The shift keeps bits non-negative.
            bits = a() >>> 1;
            r = bits % 30001L;
        } while (bits - r + 30000L < 0L);
        return r;
    }

    public tp4(int i) {}
}
