package unnamed;

/** A require failure under the name the files call. */
public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
