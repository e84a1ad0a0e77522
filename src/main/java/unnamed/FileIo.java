package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/** Kotlin's file functions (kotlin.io) under the name the files call. */
public final class FileIo {

    private FileIo() {
    }

    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }
}
