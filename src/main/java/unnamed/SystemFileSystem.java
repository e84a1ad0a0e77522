package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okio.FileMetadata;
import okio.FileSystem;
import okio.Path;

/**
 * The real okio FileSystem under its short name, over the system file system: g list, h metadata,
 * i metadataOrNull, d delete, c createDirectory.
 */
public abstract class SystemFileSystem {
    protected final FileSystem real = FileSystem.SYSTEM;

    public List<q84> g(q84 dir) throws IOException {
        List<Path> paths = real.list(dir.real);
        List<q84> result = new ArrayList<>(paths.size());
        for (Path path : paths) {
            result.add(new q84(path));
        }
        return result;
    }

    public w52 h(q84 path) throws IOException {
        return new w52(real.metadata(path.real));
    }

    public w52 i(q84 path) {
        try {
            FileMetadata metadata = real.metadataOrNull(path.real);
            return metadata == null ? null : new w52(metadata);
        } catch (IOException e) {
            return null;
        }
    }

    public void d(q84 path) throws IOException {
        real.delete(path.real);
    }

    public void c(q84 dir) throws IOException {
        real.createDirectory(dir.real);
    }
}
