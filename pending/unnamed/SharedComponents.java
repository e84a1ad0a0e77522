package unnamed;

/** The cards' number format (CardFormatsKt.formatNumber) under the family screen's name. */
public final class SharedComponents {
    private SharedComponents() {
    }

    public static String formatNumber(Double n) {
        return CardFormatsKt.formatNumber(n);
    }
}
