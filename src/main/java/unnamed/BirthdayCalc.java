package unnamed;

import java.time.LocalDate;
import java.time.MonthDay;

/** A birthday's next day from today, and the age it brings; lunar birthdays go through LunarCalendar. */
public final class BirthdayCalc {
    private BirthdayCalc() {
    }

    public static LocalDate nextBirthday(LocalDate today, int month, int day, boolean lunar) {
        if (lunar) {
            int year = LunarCalendar.solarToLunar(today).year;
            LocalDate date = LunarCalendar.lunarToSolar(year, month, day);
            if (date == null || date.isBefore(today)) {
                date = LunarCalendar.lunarToSolar(year + 1, month, day);
            }
            return date;
        }
        LocalDate date = onDay(today.getYear(), month, day);
        return date.isBefore(today) ? onDay(today.getYear() + 1, month, day) : date;
    }

    /** A day missing in the year (29 February) falls back to the 28th. */
    private static LocalDate onDay(int year, int month, int day) {
        MonthDay monthDay = MonthDay.of(month, day);
        return monthDay.isValidYear(year) ? monthDay.atYear(year) : LocalDate.of(year, month, 28);
    }

    /** The age reached on date, counted in lunar years for a lunar birthday; null without a birth year. */
    public static Integer ageOn(Integer birthYear, LocalDate date, boolean lunar) {
        if (birthYear == null) {
            return null;
        }
        int year = lunar ? LunarCalendar.solarToLunar(date).year : date.getYear();
        return year - birthYear;
    }
}
