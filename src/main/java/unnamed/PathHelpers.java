package unnamed;

/** Path helpers under another name. */
public final class PathHelpers {
    private PathHelpers() {
    }

    /** The path's subpath closed, a new one started at (x1, y1) with a line to (x2, y2) (q51.A). */
    public static void lineToPair(PathBuilder path, float x1, float y1, float x2, float y2) {
        q51.A(path, x1, y1, x2, y2);
    }
}
