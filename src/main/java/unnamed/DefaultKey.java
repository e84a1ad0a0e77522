package unnamed;

/** Kotlin's empty set (EmptySet) under the name the vault starts its shared set from (ScreenLambdas 20). */
public final class DefaultKey {
    public static final EmptySet INSTANCE = EmptySet.INSTANCE;

    private DefaultKey() {
    }
}
