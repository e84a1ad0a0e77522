package unnamed;

/** The default path fill type under its short name (VectorDefaults). */
public final class ra6 {
    public static final int a = VectorDefaults.botClr;

    private ra6() {
    }
}
