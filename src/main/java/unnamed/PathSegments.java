package unnamed;

/** Another name for the path command that closes the path (CloseNode); c is it. */
public final class PathSegments extends SealedResult {
    public static final PathSegments c = new PathSegments();

    private PathSegments() {
        super(3);
    }
}
