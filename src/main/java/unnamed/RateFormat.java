package unnamed;

import java.math.BigDecimal;

/** An annual rate as stored: a percent from 0 to 100 in plain decimal text without trailing zeros. */
public final class RateFormat {

    private RateFormat() {
    }

    /** "3.10" gives "3.1", " 5 " gives "5"; null for text that is no number or outside 0 to 100. */
    public static String normalize(String text) {
        String trimmed = text.trim();
        if (!NumberParser.isDecimalNumber(trimmed)) {
            return null;
        }
        BigDecimal rate = new BigDecimal(trimmed);
        if (rate.signum() < 0 || rate.compareTo(BigDecimal.valueOf(100)) > 0) {
            return null;
        }
        return rate.signum() == 0 ? "0" : rate.stripTrailingZeros().toPlainString();
    }
}
