package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's closeFinally (kotlin.io) under the name the files call: closes, keeping the failure that ended the use. */
public final class CleanupKt {

    private CleanupKt() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
