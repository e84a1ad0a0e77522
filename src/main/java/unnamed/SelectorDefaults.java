package unnamed;

/** Written from its caller (RepaymentFormContent, which reads INSTANCE): a selector's defaults, as material3's menu defaults objects. */
public final class SelectorDefaults implements SelectorConfig {
    public static final SelectorDefaults INSTANCE = new SelectorDefaults();

    private SelectorDefaults() {
    }
}
