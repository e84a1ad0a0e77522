package unnamed;

/** Kotlin's empty map under another name. */
public final class EmptyMapValue {
    public static final EmptyMap INSTANCE = EmptyMap.INSTANCE;

    private EmptyMapValue() {
    }
}
