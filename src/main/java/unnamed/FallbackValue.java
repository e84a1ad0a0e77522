package unnamed;

/** The value IconFactory gives for a kind it has no branch for (written from that default branch). */
public final class FallbackValue {
    public static final FallbackValue INSTANCE = new FallbackValue();

    private FallbackValue() {
    }
}
