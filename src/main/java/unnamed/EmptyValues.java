package unnamed;

/** Kotlin's empty list under the name the schedulers read. */
public final class EmptyValues {
    public static final EmptyList EMPTY_LIST = EmptyList.INSTANCE;

    private EmptyValues() {
    }
}
