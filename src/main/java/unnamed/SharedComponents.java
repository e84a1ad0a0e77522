package unnamed;

/**
 * The cards' number format (CardFormatsKt.formatNumber) under the family screen's name; iconBox is the real
 * CompositionLocalProvider with one value (the bottom bar's glass source, FamilyScreenLambda 2).
 */
public final class SharedComponents {
    private SharedComponents() {
    }

    public static String formatNumber(Double n) {
        return CardFormatsKt.formatNumber(n);
    }

    public static void iconBox(androidx.compose.runtime.ProvidedValue value, ComposableContent content, ug2 composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, (kotlin.jvm.functions.Function2) content.lambda, composer, changed);
    }
}
