package unnamed;

/** Kotlin's check failure without a message, under the name the files call. */
public final class ThrowableUtilJvm {

    private ThrowableUtilJvm() {
    }

    public static void throwIllegalState() {
        Checks.illegalState();
    }
}
