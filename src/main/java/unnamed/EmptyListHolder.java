package unnamed;

/** Kotlin's empty list under the name RelayClient's page reads. */
public final class EmptyListHolder {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;

    private EmptyListHolder() {
    }
}
