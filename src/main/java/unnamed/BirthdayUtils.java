/*
 * Converts the user's own birthday between a string-valued preference map and BirthdayInfo values,
 * and formats it for display. parseBirthday reads self_birthday, self_birthday_lunar and
 * birth_year. toBirthdayMap writes the same three keys in a shape that parseBirthday reads back.
 * buildSelfProfile turns a parsed birthday with both month and day into a PersonInfo for the self
 * entry.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Map;

public final class BirthdayUtils {
    public static final BirthdayUtils INSTANCE = new BirthdayUtils();
    /**
     * Matches the whole string: a four-digit year, then a one- or two-digit month and day,
     * separated by hyphens.
     */
    public static final RegexPattern DATE_PATTERN = new RegexPattern("^(\\d{4})-(\\d{1,2})-(\\d{1,2})$");
    /**
     * Year-less form with two leading hyphens; whether the date is lunar comes only from the
     * separate lunar preference.
     */
    public static final RegexPattern LUNAR_DATE_PATTERN = new RegexPattern("^--(\\d{1,2})-(\\d{1,2})$");

    // ID of the entry that stands for the user ("me")
    public static final long SELF_CARD_ID = -1L;

    /**
     * Returns null unless the parsed birthday has both month and day, so a year-only result from
     * birth_year yields no profile; the year may still be null.
     */
    public static final PersonInfo buildSelfProfile(Map<String, ? extends Object> prefs) {
        BirthdayInfo birthday = parseBirthday(prefs);
        BirthdayInfo validBirthday = (birthday != null && birthday.hasMonthAndDay()) ? birthday : null;

        if (validBirthday == null) return null;

        int month = validBirthday.month.intValue();
        int day = validBirthday.day.intValue();
        Integer year = validBirthday.year;
        boolean isLunar = validBirthday.lunar;

        return new PersonInfo(SELF_CARD_ID, "\u6211", month, day, year, isLunar, true);
    }

    /**
     * Tries the dated form of self_birthday, then the year-less form. If neither gives a valid
     * month and day, it falls back to a year-only result from birth_year, and returns null when
     * that is missing or not a number. Preference values must be strings, because they are cast.
     */
    public static final BirthdayInfo parseBirthday(Map<String, ? extends Object> prefs) {
        String rawLunar = (String) prefs.get("self_birthday_lunar");
        String lunarStr = rawLunar != null ? StringUtils.trim(rawLunar).toString() : null;
        // Only a value that is exactly 1 after trimming marks the birthday as lunar.
        boolean isLunar = LocaleOps.areEqual(lunarStr, "1");

        String rawBirthday = (String) prefs.get("self_birthday");
        String currentStr = rawBirthday != null ? StringUtils.trim(rawBirthday).toString() : null;
        // A missing value becomes empty, which neither pattern matches, so the birth_year fallback
        // is used.
        if (currentStr == null) currentStr = "";

        BirthdayInfo result = null;
        RegexPattern dateRegex = DATE_PATTERN;
        RegexMatch standardMatch = RegexPattern.matchEntire(dateRegex, currentStr);

        if (standardMatch != null) {
            String year = (String) ((GroupValueList) standardMatch.groupValues()).get(1);
            String month = (String) ((GroupValueList) standardMatch.groupValues()).get(2);
            String day = (String) ((GroupValueList) standardMatch.groupValues()).get(3);
            result = createBirthday(
                    Integer.parseInt(year),
                    Integer.parseInt(month),
                    Integer.parseInt(day)
            );
        } else {
            RegexPattern lunarRegex = LUNAR_DATE_PATTERN;
            RegexMatch lunarMatch = RegexPattern.matchEntire(lunarRegex, currentStr);
            if (lunarMatch != null) {
                String month = (String) ((GroupValueList) lunarMatch.groupValues()).get(1);
                String day = (String) ((GroupValueList) lunarMatch.groupValues()).get(2);
                result = createBirthday(
                        null,
                        Integer.parseInt(month),
                        Integer.parseInt(day)
                );
            }
        }

        if (result != null) {
            // Rebuilt because createBirthday always sets lunar to false; the flag is applied only
            // here.
            return new BirthdayInfo(result.year, result.month, result.day, isLunar);
        }

        // Fallback to birth_year
        String rawYear = (String) prefs.get("birth_year");
        if (rawYear != null) {
            String yearStr = StringUtils.trim(rawYear).toString();
            if (yearStr != null) {
                // Also reached when a pattern matched but createBirthday rejected the month or
                // day; the year-only result is never lunar.
                Integer yearInt = StringExtensions.toIntOrNull(yearStr, 10);
                if (yearInt != null) {
                    return new BirthdayInfo(yearInt, null, null, false);
                }
            }
        }
        return null;
    }

    /**
     * Checks ranges only, month 1 to 12 and day 1 to 31, so month 13 or day 0 give null while day
     * 31 of month 2 passes.
     */
    public static final BirthdayInfo createBirthday(Integer year, int month, int day) {
        if (month < 1 || month >= 13 || day < 1 || day >= 32) {
            return null;
        }
        return new BirthdayInfo(year, month, day, false);
    }

    /**
     * Year-only birthdays show just the year with its suffix. Otherwise the year part is left out
     * when null, and lunar birthdays use LunarCalendar month and day names instead of numbers.
     */
    public static final String formatBirthday(BirthdayInfo birthday) {
        Integer year = birthday.year;
        Integer month = birthday.month;
        Integer day = birthday.day;
        boolean isLunar = birthday.lunar;

        // Only the year is known
        if (!birthday.hasMonthAndDay()) {
            return year + " \u5e74";
        }
        String yearText = year != null ? year.intValue() + "\u5e74" : "";
        if (isLunar) {
            CalendarProvider provider = LunarCalendar.calendarProvider;
            int monthValue = month;
            int dayValue = day;
            return TextJoin.concat(yearText, "\u519c\u5386",
                    LunarCalendar.lunarMonthName(monthValue).concat(LunarCalendar.lunarDayName(dayValue)));
        }
        return new StringBuilder(yearText).append(month).append("\u6708").append(day).append("\u65e5").toString();
    }

    /** The birthday of a person as buildSelfProfile gives it (ProfileSummaryLambda's self line). */
    public static final String formatBirthday(PersonInfo person) {
        return formatBirthday(new BirthdayInfo(person.year, person.month, person.day, person.lunar));
    }

    public static final Map<String, String> toBirthdayMap(BirthdayInfo birthday) {
        String birthYear = null;

        if (birthday != null) {
            Integer rawDay = birthday.day;
            Integer rawMonth = birthday.month;
            boolean rawIsLunar = birthday.lunar;
            Integer rawYear = birthday.year;

            if (birthday.hasMonthAndDay()) {
                Integer gregorianYear;
                if (rawYear != null) {
                    int yearToUse = rawYear.intValue();
                    if (rawIsLunar) {
                        // birth_year holds the solar year of a lunar birthday
                        CalendarProvider provider = LunarCalendar.calendarProvider;
                        int monthValue = rawMonth;
                        // If the conversion returns null, the lunar year is kept; the solar year
                        // can differ from the lunar one for dates late in the lunar year.
                        LocalDate solarDate = LunarCalendar.lunarToSolar(yearToUse, monthValue, rawDay);
                        if (solarDate != null) {
                            yearToUse = solarDate.getYear();
                        }
                    }
                    gregorianYear = yearToUse;
                } else {
                    gregorianYear = null;
                }
                // Fails fast with NullPointerException if month or day is missing, before they are
                // formatted.
                rawMonth.getClass();
                rawDay.getClass();

                String yearText;
                String yearPart;
                // Without a year the part is a single hyphen, so the result starts with two
                // hyphens and matches LUNAR_DATE_PATTERN when read back.
                if (rawYear == null || (yearText = String.valueOf(rawYear.intValue())) == null
                        || (yearPart = StringUtils.fitToLength(yearText, 4)) == null) {
                    yearPart = "-";
                }
                // Month and day are zero-padded to two digits, so 3 becomes 03. self_birthday
                // keeps the year as stored, while birth_year receives the converted year.
                String selfBirthday = yearPart.concat(String.format("-%02d-%02d", rawMonth, rawDay));
                String selfBirthdayLunar = rawIsLunar ? "1" : null;
                String gregorianYearText = gregorianYear != null ? String.valueOf(gregorianYear.intValue()) : null;
                return MapUtils.mapOf(
                        new Pair("self_birthday", selfBirthday),
                        new Pair("self_birthday_lunar", selfBirthdayLunar),
                        new Pair("birth_year", gregorianYearText));
            }
        }

        // For a null birthday or a missing month or day, both birthday keys map to null and
        // birth_year keeps just the year, if there is one.
        if (birthday != null) {
            Integer rawYear = birthday.year;
            if (rawYear != null) {
                birthYear = String.valueOf(rawYear.intValue());
            }
        }
        return MapUtils.mapOf(
                new Pair("self_birthday", null),
                new Pair("self_birthday_lunar", null),
                new Pair("birth_year", birthYear));
    }
}
