package unnamed;

/** The type of a selector's defaults object (SelectorDefaults; RepaymentFormContent). */
public interface SelectorConfig {
}
