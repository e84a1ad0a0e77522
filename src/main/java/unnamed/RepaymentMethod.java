package unnamed;

import java.util.List;

/**
 * How a loan is repaid, stored in a plan's params under "method" by its key. The declaration order
 * matters: LoanScheduler and RepaymentText branch on the ordinal.
 */
public enum RepaymentMethod {
    EQUAL_PAYMENT("equal_payment"),
    EQUAL_PRINCIPAL("equal_principal"),
    INTEREST_ONLY("interest_only"),
    EQUAL_PRINCIPAL_FEE("equal_principal_fee");

    public static final RepaymentMethodCompanion Companion = new RepaymentMethodCompanion();
    public static final EnumEntryList<RepaymentMethod> ENTRIES = new EnumEntryList<>(values());
    public static final List<RepaymentMethod> ALL = ENTRIES;

    public final String key;

    RepaymentMethod(String key) {
        this.key = key;
    }

    /** The method stored under this key; an unknown key throws IllegalArgumentException. */
    public static RepaymentMethod parse(String key) {
        return RepaymentMethodCompanion.parse(key);
    }
}
