package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The closeables a view model (ad6) holds: a lock, the keyed ones (b), the unkeyed ones (c) and
 * whether they were cleared (d).
 */
public final class bd6 {
    public final Object a = new Object();
    public final Map<String, AutoCloseable> b = new LinkedHashMap<>();
    public final Set<AutoCloseable> c = new LinkedHashSet<>();
    public volatile boolean d;

    /** Closes closeable (null does nothing); a checked failure comes back as a RuntimeException. */
    public static void a(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
