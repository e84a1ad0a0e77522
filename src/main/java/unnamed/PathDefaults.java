package unnamed;

/** The default path fill type under more names (VectorDefaults). */
public final class PathDefaults {
    public static final int FILL_TYPE = VectorDefaults.botClr;
    public static final int defaultFillType = FILL_TYPE;
    public static final int fillType = FILL_TYPE;

    private PathDefaults() {
    }
}
