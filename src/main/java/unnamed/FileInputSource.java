package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;

/** Opens a fresh stream on a file each time it is invoked (PhotoFileManager.decodeScaledBitmap reads it up to three times). */
public final class FileInputSource implements Action {
    public final File file;

    public FileInputSource(File file) {
        this.file = file;
    }

    @Override
    public Object invoke() {
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }
}
