package unnamed;

/** The easings under the names the animation specs use: DEFAULT FastOutSlowIn (tween's default), linear. */
public final class Easings {
    public static final tq1 DEFAULT = uq1.a;
    public static final tq1 linear = uq1.b;

    private Easings() {
    }
}
