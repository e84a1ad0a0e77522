package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/** Kotlin's file functions (kotlin.io) under another name the files call. */
public final class ByteBufferKt {

    private ByteBufferKt() {
    }

    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }
}
