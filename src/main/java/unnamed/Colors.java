package unnamed;

/**
 * The real Color constants and functions under another name (as mv0): BLACK, WHITE, UNSPECIFIED,
 * defaultColor (an icon path's fill, black); copyAlpha copies a colour with that alpha, alpha reads it.
 */
public final class Colors {
    public static final long BLACK = ColorJoins.BLACK;
    public static final long WHITE = ColorJoins.WHITE;
    public static final long UNSPECIFIED = ColorJoins.UNSPECIFIED;
    public static final long defaultColor = BLACK;

    private Colors() {
    }

    public static long copyAlpha(float alpha, long color) {
        return ColorJoins.copy(alpha, color);
    }

    public static float alpha(long color) {
        return ColorJoins.alpha(color);
    }
}
