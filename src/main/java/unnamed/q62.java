package unnamed;

/** Draw styles under their short name: a fills (FillStyle, the real Fill). */
public final class q62 {
    public static final PaintStyle a = FillStyle.INSTANCE;

    private q62() {
    }
}
