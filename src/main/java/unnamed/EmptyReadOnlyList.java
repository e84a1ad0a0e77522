package unnamed;

/** Kotlin's empty list under another name. */
public final class EmptyReadOnlyList {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;

    private EmptyReadOnlyList() {
    }
}
