package unnamed;

/** A selector's defaults, as material3's menu defaults objects (RepaymentFormContent reads INSTANCE). */
public final class SelectorDefaults implements SelectorConfig {
    public static final SelectorDefaults INSTANCE = new SelectorDefaults();

    private SelectorDefaults() {
    }
}
