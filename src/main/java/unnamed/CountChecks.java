package unnamed;

/** Kotlin's count overflow failure under the name the files call. */
public final class CountChecks {

    private CountChecks() {
    }

    public static void overflow() {
        CollectionChecks.countOverflow();
    }
}
