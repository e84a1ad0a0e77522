package unnamed;

/** The path command that closes the path (the real PathNode.Close). */
public final class CloseNode extends SealedResult {
    public static final CloseNode INSTANCE = new CloseNode();

    private CloseNode() {
        super(3);
    }
}
