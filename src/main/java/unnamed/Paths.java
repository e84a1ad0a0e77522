package unnamed;

/** Starts a path builder at a point (the material icons' paths begin with moveTo). */
public final class Paths {
    private Paths() {
    }

    public static PathParser startAt(float x, float y) {
        PathParser path = new PathParser();
        path.moveTo(x, y);
        return path;
    }

    public static PathParser startPath(float x, float y) {
        return startAt(x, y);
    }
}
