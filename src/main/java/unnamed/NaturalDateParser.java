/*
 * Parses and formats dates written in English or Chinese forms. Shared patterns recognise a full
 * year-month-day with -, /, . or Chinese separators, an eight-digit compact date, a month-day
 * pair, and an hour:minute time. parseDate resolves relative words and the three date forms
 * against a supplied today. parseDateTime takes a date first and then a time through parseTime.
 * toDateOrNull turns impossible calendar values into null instead of an exception.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

public final class NaturalDateParser {

    /**
     * Groups 1 to 3 are year, month and day, and spaces are allowed around each separator.
     */
    public static final RegexPattern FULL_DATE = new RegexPattern("(\\d{4})\\s*[-/.年]\\s*(\\d{1,2})\\s*[-/.月]\\s*(\\d{1,2})");

    /**
     * Anchored, so only an exact eight-digit string matches, read as a four-digit year, two-digit
     * month and two-digit day.
     */
    public static final RegexPattern COMPACT_DATE = new RegexPattern("^(\\d{4})(\\d{2})(\\d{2})$");

    /**
     * Anchored month-day form with an optional trailing 日; month and day may each be one or two
     * digits.
     */
    public static final RegexPattern MONTH_DAY = new RegexPattern("^(\\d{1,2})\\s*[-/.月]\\s*(\\d{1,2})日?$");

    /**
     * An hour of one or two digits and a two-digit minute, split by an ASCII or full-width colon;
     * not anchored.
     */
    public static final RegexPattern TIME = new RegexPattern("(\\d{1,2})[:：](\\d{2})");

    /** TIME under the name the tools read it by. */
    public static final RegexPattern pattern = TIME;

    /**
     * Only language "en" gets the localized month-day, a comma and the year. Every other language
     * gets year, 年, month and day as plain unpadded numbers joined by separator characters.
     */
    public static String formatDate(LocalDate localDate) {
        String language = LocaleProvider.getLanguage();
        List<String> list = DateFormats.monthAbbreviations;
        if (language.equals("en")) {
            String strFormatMonthDayLocalized = DateFormats.formatMonthDayLocalized(localDate.getMonthValue(), localDate.getDayOfMonth(), language);
            int year = localDate.getYear();
            StringBuilder sb = new StringBuilder();
            sb.append(strFormatMonthDayLocalized);
            sb.append(", ");
            sb.append(year);
            return sb.toString();
        }
        return localDate.getYear() + "年" + localDate.getMonthValue() + (char) 26376 + localDate.getDayOfMonth() + (char) 26085;
    }

    /**
     * Returns (month, day, year) for a full date, or (month, day, null) for a month-day string.
     * Null, blank and unmatched input give null.
     */
    public static ListMarker<Integer, Integer, Integer> parseMonthDay(String input) {
        String strTrim;
        if (input != null) {
            strTrim = StringsKt.trim(input).toString();
        } else {
            strTrim = null;
        }
        if (strTrim == null) {
            strTrim = "";
        }
        RegexMatch match = RegexPattern.match(FULL_DATE, strTrim);
        if (match != null) {
            MatchGroups matchGroups = (MatchGroups) match.groups();
            return new ListMarker(Integer.parseInt((String) matchGroups.get(2)), Integer.parseInt((String) matchGroups.get(3)), Integer.parseInt((String) matchGroups.get(1)));
        }
        RegexMatch match2 = RegexPattern.match(MONTH_DAY, strTrim);
        if (match2 != null) {
            MatchGroups matchGroups2 = (MatchGroups) match2.groups();
            int month = Integer.parseInt((String) matchGroups2.get(1));
            int day = Integer.parseInt((String) matchGroups2.get(2));
            // Only the month-day branch checks ranges, 1-12 and 1-31; a value such as month 2 day
            // 30 still passes here.
            if (1 <= month && month < 13 && 1 <= day && day < 32) {
                return new ListMarker(month, day, null);
            }
            return null;
        }
        return null;
    }

    // Parses a local date from natural language or date-only strings.
    public static LocalDate parseDate(String input, LocalDate today) {
        String strTrim = input != null ? StringsKt.trim(input).toString() : null;
        if (strTrim == null) {
            strTrim = "";
        }
        // Blank input after trimming gives null before any pattern is tried.
        if (strTrim.length() == 0) {
            return null;
        }
        // Relative words must match the whole trimmed input: today in two spellings, tomorrow, the
        // day after tomorrow and yesterday.
        switch (strTrim) {
            case "今天":
            case "今日":
                return today;
            case "明天":
                return today.plusDays(1L);
            case "后天":
                return today.plusDays(2L);
            case "昨天":
                return today.minusDays(1L);
            default:
                // Forms are tried in the order full, compact, month-day; the first match decides
                // the result, even when its values make no valid date.
                RegexMatch match = RegexPattern.match(FULL_DATE, strTrim);
                if (match != null) {
                    MatchGroups matchGroups = (MatchGroups) match.groups();
                    return toDateOrNull(Integer.parseInt((String) matchGroups.get(1)), Integer.parseInt((String) matchGroups.get(2)), Integer.parseInt((String) matchGroups.get(3)));
                }
                RegexMatch match2 = RegexPattern.match(COMPACT_DATE, strTrim);
                if (match2 != null) {
                    MatchGroups matchGroups2 = (MatchGroups) match2.groups();
                    return toDateOrNull(Integer.parseInt((String) matchGroups2.get(1)), Integer.parseInt((String) matchGroups2.get(2)), Integer.parseInt((String) matchGroups2.get(3)));
                }
                RegexMatch match3 = RegexPattern.match(MONTH_DAY, strTrim);
                if (match3 != null) {
                    MatchGroups matchGroups3 = (MatchGroups) match3.groups();
                    // Month-day takes today's year, and a date already passed rolls to next year.
                    // With today in month 6, month 3 day 5 moves to the next year, while today's
                    // own date is not before today and stays.
                    LocalDate dateOrNull = toDateOrNull(today.getYear(), Integer.parseInt((String) matchGroups3.get(1)), Integer.parseInt((String) matchGroups3.get(2)));
                    if (dateOrNull == null) {
                        return null;
                    }
                    return dateOrNull.isBefore(today) ? dateOrNull.plusYears(1L) : dateOrNull;
                }
                return null;
        }
    }

    public static LocalDateTime parseDateTime(String input, LocalDate today) {
        LocalDate dateOrNull;
        String strTrim = StringsKt.trim(input).toString();
        if (strTrim == null) {
            strTrim = "";
        }
        // When FULL_DATE matches, its groups give the date. Otherwise the text before the first
        // space goes to parseDate, so relative words and the compact and month-day forms work
        // there.
        RegexMatch match = RegexPattern.match(FULL_DATE, strTrim);
        if (match != null) {
            MatchGroups matchGroups = (MatchGroups) match.groups();
            dateOrNull = toDateOrNull(Integer.parseInt((String) matchGroups.get(1)), Integer.parseInt((String) matchGroups.get(2)), Integer.parseInt((String) matchGroups.get(3)));
        } else {
            dateOrNull = parseDate(StringsKt.substringBefore(strTrim, ' '), today);
        }
        if (dateOrNull == null) {
            return null;
        }
        // The time follows the matched date, otherwise the first space
        Pair time = parseTime(match != null ? strTrim.substring(match.range().last + 1) : StringsKt.substringAfterOr(' ', strTrim, ""));
        // Without a time the result falls back to 09:00
        return dateOrNull.atTime(time != null ? ((Number) time.first).intValue() : 9, time != null ? ((Number) time.second).intValue() : 0);
    }

    /**
     * Accepts hour 0-23 and minute 0-59: "9:30" gives 9 and 30, while "24:00" gives null, as does
     * text with no time.
     */
    public static g74 parseTime(String str) {
        RegexMatch match = RegexPattern.match(TIME, str);
        if (match != null) {
            MatchGroups matchGroups = (MatchGroups) match.groups();
            int hour = Integer.parseInt((String) matchGroups.get(1));
            int minute = Integer.parseInt((String) matchGroups.get(2));
            if (hour >= 0 && hour < 24 && minute >= 0 && minute < 60) {
                return new g74(hour, minute);
            }
            return null;
        }
        return null;
    }

    /**
     * Any exception from LocalDate.of, for example month 13 or month 2 day 30, is captured as a
     * ResultFailure and mapped to null.
     */
    public static LocalDate toDateOrNull(int year, int month, int day) {
        Object result;
        try {
            result = LocalDate.of(year, month, day);
        } catch (Throwable th) {
            result = new ResultFailure(th);
        }
        return (LocalDate) (result instanceof ResultFailure ? null : result);
    }
}
