package unnamed;

/**
 * The real Color constants and functions under a short name: b black, c white, f transparent, g
 * unspecified; b(alpha, color) copies with that alpha, c(color) is its alpha. An instance is a colour
 * kept as a value (Color boxed): a its raw value.
 */
public final class mv0 {
    public static final long b = ColorJoins.BLACK;
    public static final long c = ColorJoins.WHITE;
    public static final long f = ColorJoins.TRANSPARENT;
    public static final long g = ColorJoins.UNSPECIFIED;

    public final long a;

    public mv0(long a) {
        this.a = a;
    }

    public static long b(float alpha, long color) {
        return ColorJoins.copy(alpha, color);
    }

    public static float c(long color) {
        return ColorJoins.alpha(color);
    }
}
