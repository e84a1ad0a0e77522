package unnamed;

/** Kotlin's error(): k throws an IllegalStateException with the message. */
public final class ey4 {
    private ey4() {
    }

    public static void k(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
