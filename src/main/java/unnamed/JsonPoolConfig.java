package unnamed;

public abstract class JsonPoolConfig {
    public static final int poolSize;

    // Read from the system property; falls back to 2097152 when it is missing or not a number.
    static {
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                result = KotlinStrings.w0(property, 10);
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = new ow4(th);
        }
        // Anything thrown while reading or parsing is wrapped, then handled like a missing
        // property, so it falls back to 2097152.
        Integer num = (Integer) (result instanceof ow4 ? null : result);
        poolSize = num != null ? num.intValue() : 2097152;
    }
}
