package unnamed;

/** Kotlin's empty list under another name. */
public final class EmptyListValue {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;

    private EmptyListValue() {
    }
}
