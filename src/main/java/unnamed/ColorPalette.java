package unnamed;

/** The real Color constants under the files' names (raw Color values). */
public final class ColorPalette {
    public static final long Black4p0FcaU = ColorJoins.BLACK;

    private ColorPalette() {
    }
}
