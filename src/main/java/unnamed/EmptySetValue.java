package unnamed;

/** Kotlin's empty set under another name. */
public final class EmptySetValue {
    public static final EmptySet U = EmptySet.INSTANCE;

    private EmptySetValue() {
    }
}
