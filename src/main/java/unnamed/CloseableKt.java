package unnamed;

import java.io.Closeable;

/** Kotlin's Closeable.use ending under its file-class name (Closeables). */
public final class CloseableKt {

    private CloseableKt() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        Closeables.closeFinally(closeable, cause);
    }
}
