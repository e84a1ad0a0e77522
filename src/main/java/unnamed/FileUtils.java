/*
 * Forwards to Kotlin's File.readBytes, which reads the whole file into memory.
 */
package unnamed;

import java.io.File;

/** Kotlin's File.readBytes. */
public final class FileUtils {
    private FileUtils() {
    }

    public static byte[] readBytes(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }
}
