package unnamed;

/** Compose's throwIllegalArgumentException under its short name. */
public final class ex2 {

    private ex2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
