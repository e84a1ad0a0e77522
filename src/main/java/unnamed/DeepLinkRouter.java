package unnamed;

/** What the app's deep links hand on to the screens that wait for them. */
public final class DeepLinkRouter {
    /**
     * The state and nonce (a ValuePair) of an Apple sign-in that returned through
     * welneren://oauth/apple; null until one returns, and again once the sign-in has taken it.
     */
    public static final ObservableValue appleAuth = new ObservableValue(null);

    private DeepLinkRouter() {
    }
}
