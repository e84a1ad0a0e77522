package unnamed;

import java.io.File;

/** kotlin.io's File.deleteRecursively and File.copyTo under the names the files call. */
public final class FileOps {
    private FileOps() {
    }

    public static boolean deleteRecursively(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    /** copyTo with its defaults (no overwrite, the default buffer); mask is the defaults mask the call was written with. */
    public static File copy(File source, File target, int mask) {
        return kotlin.io.FilesKt.copyTo(source, target, false, 8192);
    }
}
