package unnamed;

import android.icu.util.Calendar;
import android.icu.util.ChineseCalendar;
import android.icu.util.TimeZone;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The system's Chinese calendar (ICU), which LunarCalendar reads outside its year table. A date is
 * the instant of its midnight in UTC and is read back in the same zone.
 */
public final class CalendarProvider {
    public static final CalendarProvider INSTANCE = new CalendarProvider();

    public static final Lazy timeZone = LazyKt.lazy(() -> TimeZone.GMT_ZONE);

    private CalendarProvider() {
    }

    public static ChineseCalendar getChineseCalendar(LocalDate date) {
        ChineseCalendar calendar = new ChineseCalendar((TimeZone) timeZone.getValue());
        calendar.setTimeInMillis(date.toEpochDay() * 86400000L);
        return calendar;
    }

    /**
     * LunarCalendar's year table for 1901 to 2099, in the layout getYearInfo reads: bits 0 to 12
     * the months' lengths (set: 30 days), bits 13 to 16 the leap month, bits 17 and up the new
     * year's offset in days from LunarCalendar.BASE_DATE (1900-12-31).
     */
    static long[] yearTable() {
        LocalDate baseDate = LocalDate.of(1900, 12, 31);
        long[] table = new long[199];
        for (int index = 0; index < table.length; index++) {
            ChineseCalendar calendar = new ChineseCalendar((TimeZone) timeZone.getValue());
            calendar.clear();
            // ICU counts Chinese years from 2637 BCE.
            calendar.set(Calendar.EXTENDED_YEAR, 1901 + index + 2637);
            calendar.set(Calendar.MONTH, 0);
            calendar.set(Calendar.IS_LEAP_MONTH, 0);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            LocalDate newYear = LocalDate.ofEpochDay(Math.floorDiv(calendar.getTimeInMillis(), 86400000L));
            LocalDate monthStart = newYear;
            long leapMonth = 0;
            long monthBits = 0;
            for (int month = 0; month < 13; month++) {
                calendar = getChineseCalendar(monthStart);
                boolean leap = calendar.get(Calendar.IS_LEAP_MONTH) == 1;
                if (month == 12 && leapMonth == 0 && !leap) {
                    break;
                }
                if (leap) {
                    leapMonth = calendar.get(Calendar.MONTH) + 1;
                }
                int length = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                if (length == 30) {
                    monthBits |= 1L << month;
                }
                monthStart = monthStart.plusDays(length);
            }
            table[index] = (ChronoUnit.DAYS.between(baseDate, newYear) << 17) | (leapMonth << 13) | monthBits;
        }
        return table;
    }
}
