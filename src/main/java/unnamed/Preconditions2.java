package unnamed;

/** A require failure under the name the files call. */
public final class Preconditions2 {

    private Preconditions2() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
