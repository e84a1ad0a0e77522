package unnamed;

/** Kotlin's empty list under the name ChatCard reads. */
public final class CollectionConstants {
    public static final EmptyList EMPTY_LIST = EmptyList.INSTANCE;

    private CollectionConstants() {
    }
}
