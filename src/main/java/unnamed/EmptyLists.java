package unnamed;

/** Kotlin's empty list under the names the files read. */
public final class EmptyLists {
    public static final EmptyList EMPTY = EmptyList.INSTANCE;
    public static final EmptyList empty = EmptyList.INSTANCE;

    private EmptyLists() {
    }
}
