package unnamed;

/** Kotlin's empty list under another name. */
public final class EmptyReadOnlyList extends EmptyList {
    public static final EmptyReadOnlyList INSTANCE = new EmptyReadOnlyList();

    private EmptyReadOnlyList() {
    }
}
