package unnamed;

import okio.FileMetadata;

/** The real okio FileMetadata (a final class) under its short name: c is isDirectory. */
public final class w52 {
    public final FileMetadata real;
    public final boolean c;

    public w52(FileMetadata real) {
        this.real = real;
        this.c = real.isDirectory();
    }
}
