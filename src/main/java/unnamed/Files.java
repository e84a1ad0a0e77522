package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/** Kotlin's file helpers (kotlin.io) under the name the files call. */
public final class Files {
    private Files() {
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }
}
