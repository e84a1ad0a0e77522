/*
 * Creates one directory with File.mkdir, which makes no missing parents. If mkdir returns false,
 * the metadata from i decides whether ey4.i is called with the error message.
 */
package unnamed;

public class JvmFileSystem extends SystemFileSystem {
    @Override
    public final void c(q84 dir) {
        if (!dir.toFile().mkdir()) {
            w52 metadata = i(dir);
            // Only an already existing directory counts as success.
            if (metadata == null || !metadata.c) {
                ey4.i(dir, "failed to create directory: ");
            }
        }
    }

    @Override
    public String toString() {
        return "JvmSystemFileSystem";
    }
}
