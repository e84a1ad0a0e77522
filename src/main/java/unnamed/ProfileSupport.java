package unnamed;

import java.util.ArrayList;

/** The profile's visible fields and the number format of CardFormatsKt, under the names the tools' labels read. */
public final class ProfileSupport {
    public static final ArrayList visibleProfileEntries = new ArrayList(CardFormatsKt.getVisibleProfileEntries());

    private ProfileSupport() {
    }

    public static String formatNumber(double n) {
        return CardFormatsKt.formatNumber(n);
    }
}
