package unnamed;

/** Kotlin's isBlank under the name the files call. */
public final class BlankChecks {

    private BlankChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return SequenceBuilder.isBlank(text);
    }
}
