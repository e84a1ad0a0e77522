/*
 * Formats an optional Long date for a locale through StatementInserter.formatDate, sharing one
 * format cache across calls. A null date gives null, and the flag picks the longer skeleton with
 * the weekday.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class DateFormatCache {
    public final LinkedHashMap formatCache = new LinkedHashMap();

    public final String formatDate(Long l, Locale locale, boolean bl) {
        String string2 = l != null ? StatementInserter.formatDate(l, bl ? "yMMMMEEEEd" : "yMMMd", locale, this.formatCache) : null;
        return string2;
    }

    @Override
    public final boolean equals(Object object) {
        // Every instance compares equal whatever its cache holds, consistent with the constant
        // hash.
        if (!(object instanceof DateFormatCache)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 436998964;
    }
}
