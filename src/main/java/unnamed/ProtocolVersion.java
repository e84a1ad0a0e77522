/*
 * Adds nothing to ComposeOpBase; CURRENT is a shared instance built with 1, 0 and 2.
 */
package unnamed;

public final class ProtocolVersion extends ComposeOpBase {
    public static final ProtocolVersion CURRENT = new ProtocolVersion(1, 0, 2);

    public ProtocolVersion(int major, int minor, int patch) {
        super(major, minor, patch);
    }
}
