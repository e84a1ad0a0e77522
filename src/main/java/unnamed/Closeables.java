package unnamed;

import java.io.Closeable;

/** Kotlin's Closeable.use ending: closes the resource, keeping the first error. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
