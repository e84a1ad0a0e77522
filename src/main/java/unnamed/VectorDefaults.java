package unnamed;

/** The default path fill type (the real DefaultFillType's raw value) under the files' names. */
public final class VectorDefaults {
    public static final int botClr = VectorJoins.DEFAULT_FILL_TYPE;
    public static final int defaultFillType = botClr;
    public static final int fillType = botClr;
    public static final int DEFAULT_FILL_TYPE = botClr;
    public static final int DEFAULT_VALUE = botClr;
    public static final int flags = botClr;

    private VectorDefaults() {
    }
}
