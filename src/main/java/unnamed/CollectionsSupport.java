package unnamed;

/** Kotlin's index overflow failure under another name. */
public final class CollectionsSupport {

    private CollectionsSupport() {
    }

    public static void throwIndexOverflow() {
        CollectionChecks.throwIndexOverflow();
    }
}
