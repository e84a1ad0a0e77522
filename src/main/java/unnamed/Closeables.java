package unnamed;

import java.io.Closeable;

/** Kotlin's Closeable.use ending: closes the resource, keeping the first error. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** The same ending under the name CalendarEventReader calls. */
    public static void closeAfterError(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }
}
