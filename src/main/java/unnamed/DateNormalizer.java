/*
 * Reduces a trimmed date string to a month-day form or a year-month-day form, and returns null
 * when neither shape fits.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DateNormalizer {
    public static String normalizeDate(String input) {
        String cleaned = StringExtensions.trim(input).toString();
        if (cleaned == null) cleaned = "";

        // Match month-day dates without a year, like --MM-DD
        Pattern pattern = Pattern.compile("^--(\\d{2})-?(\\d{2})$");
        pattern.getClass();
        Matcher matcher = pattern.matcher(cleaned);
        matcher.getClass();
        RegexMatch match = RegexSupport.findMatch(matcher, 0, cleaned);

        // This pattern is anchored at both ends and lets the middle hyphen be missing, so both
        // spellings give the same output. The two-digit groups are not range-checked.
        if (match != null) {
            Object month = ((MatchGroups) match.groupValues()).get(1);
            Object day = ((MatchGroups) match.groupValues()).get(2);
            return month + "-" + day;
        }

        // Match standard ISO patterns like YYYY-MM-DD
        Pattern pattern2 = Pattern.compile("^(\\d{4})-(\\d{2})-(\\d{2})");
        pattern2.getClass();
        Matcher matcher2 = pattern2.matcher(cleaned);
        matcher2.getClass();
        RegexMatch match2 = RegexSupport.findMatch(matcher2, 0, cleaned);

        // This pattern is anchored only at the start, so anything after the day, such as a time
        // part, is dropped from the result.
        if (match2 != null) {
            Object year = ((MatchGroups) match2.groupValues()).get(1);
            Object month = ((MatchGroups) match2.groupValues()).get(2);
            Object day = ((MatchGroups) match2.groupValues()).get(3);
            return year + "-" + month + "-" + day;
        }

        // Any other input, including an empty string, gives null.
        return null;
    }
}
