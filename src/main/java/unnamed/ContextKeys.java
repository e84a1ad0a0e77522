package unnamed;

/**
 * The keys of the files' own context elements: the dispatcher (INTERCEPTOR, also INTERCEPTOR_KEY),
 * the frame clock and the weighted element (weightKey, also weightedKey).
 */
public final class ContextKeys {
    public static final ContextKey<CoroutineContextElement> INTERCEPTOR = new TaggedKey<>((byte) 0);
    public static final ContextKey<CoroutineContextElement> INTERCEPTOR_KEY = INTERCEPTOR;
    public static final ContextKey<CoroutineContextElement> FRAME_CLOCK = new TaggedKey<>((byte) 1);
    public static final ContextKey<Weighted> weightKey = new TaggedKey<>((byte) 2);
    public static final ContextKey<Weighted> weightedKey = weightKey;

    private ContextKeys() {
    }
}
