package unnamed;

import java.io.File;
import okio.Path;

/** The real okio Path (a final class) under its short name: real is the path. */
public final class q84 {
    public final Path real;

    public q84(Path real) {
        this.real = real;
    }

    public File toFile() {
        return real.toFile();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q84 && real.equals(((q84) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
