package unnamed;

/** A failed requirement of Compose's text layout (throwIllegalArgumentException) under its short name. */
public final class cx2 {

    private cx2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
