package unnamed;

/** The value IconFactory's default branch gives for a kind it has no branch for. */
public final class FallbackValue {
    public static final FallbackValue INSTANCE = new FallbackValue();

    private FallbackValue() {
    }
}
