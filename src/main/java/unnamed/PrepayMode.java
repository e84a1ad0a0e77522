package unnamed;

import java.util.List;

/** What a prepayment changes: the remaining term (shorten) or the payment per period (reduce). */
public enum PrepayMode implements PrepaymentMode {
    SHORTEN("shorten"),
    REDUCE("reduce");

    public static final List<PrepayMode> ALL = new EnumEntryList<>(values());

    public final String key;

    PrepayMode(String key) {
        this.key = key;
    }
}
