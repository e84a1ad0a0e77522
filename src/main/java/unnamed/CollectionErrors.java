package unnamed;

/** Kotlin's collection failures under the name the files call. */
public final class CollectionErrors {

    private CollectionErrors() {
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
