package unnamed;

/** Written from its caller (RepaymentFormContent): the type of a selector's defaults object (SelectorDefaults). */
public interface SelectorConfig {
}
