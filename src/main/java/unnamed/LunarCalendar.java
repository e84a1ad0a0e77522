/*
 * Converts between Gregorian dates and Chinese lunar dates, and builds Chinese names for lunar
 * months and days. Both conversions first take a packed per-year entry from getYearInfo, which
 * gives the lunar new year's Gregorian date, the leap month and a 29/30-day bit for each month.
 * They then walk month by month from that start. When no entry covers the date, they fall back to
 * the ICU ChineseCalendar supplied by CalendarProvider. The name methods index the two static
 * lists, and monthName and dayName forward to them unchanged.
 */
package unnamed;

import android.icu.util.Calendar;
import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.TimeZone;

import java.time.LocalDate;
import java.util.List;
import java.util.Objects;

/**
 * 农历日历工具类
 * <p>
 * 提供公历与农历互转、农历日期/月份名称转换等能力，支持闰月处理。
 */
public final class LunarCalendar {

    /**
     * 日历提供者实例（默认 {@link CalendarProvider#INSTANCE}）
     */
    public static volatile CalendarProvider calendarProvider = CalendarProvider.INSTANCE;

    /**
     * 农历基准日期：1900年12月31日（农历算法的起始锚点）
     */
    public static final LocalDate BASE_DATE = LocalDate.of(1900, 12, 31);

    /**
     * 农历月份中文名称（正月至腊月）
     */
    public static final List<String> MONTH_NAMES = StatementInserter.listOf(
            "正", "二", "三", "四", "五", "六",
            "七", "八", "九", "十", "冬", "腊");

    /**
     * 农历日期中文名称（一至十）
     */
    public static final List<String> DAY_NAMES = StatementInserter.listOf(
            "一", "二", "三", "四", "五", "六",
            "七", "八", "九", "十");

    /**
     * 将公历日期转换为农历日期
     *
     * @param date 公历日期
     * @return 农历日期
     */
    public static LunarDate solarToLunar(LocalDate date) {
        // 优先查找本地预计算年份表
        for (int year : (List<Integer>) StatementInserter.listOf(date.getYear(), date.getYear() - 1)) {
            // The current Gregorian year is tried first, then the previous one, because a date
            // before the lunar new year still belongs to the prior lunar year.
            LunarYearInfo yearInfo = getYearInfo(year);
            // Skips years with no entry and years whose lunar new year falls after the date.
            if (yearInfo == null || date.isBefore((LocalDate) yearInfo.startDate)) continue;

            LocalDate monthStart = (LocalDate) yearInfo.startDate;
            // A year with a leap month has 13 month positions, and bit i of monthBits sets 30 days
            // for position i.
            int totalMonths = yearInfo.leapMonth > 0 ? 13 : 12;
            for (int i = 0; i < totalMonths; i++) {
                int daysInMonth = ((yearInfo.monthBits >> i) & 1) == 1 ? 30 : 29;
                LocalDate monthEnd = monthStart.plusDays(daysInMonth);
                // The date lies in position i when it precedes the next month's start; otherwise
                // monthStart advances to monthEnd.
                if (date.isBefore(monthEnd)) {
                    int lunarMonth;
                    boolean isLeap = false;
                    // For leap month L, position L is the leap copy of month L and every later
                    // position i is month i; earlier positions are month i + 1. Example: with L =
                    // 4, positions 0 to 3 are months 1 to 4, position 4 is leap month 4, and
                    // position 5 is month 5.
                    if (yearInfo.leapMonth != 0 && i >= yearInfo.leapMonth) {
                        if (i == yearInfo.leapMonth) {
                            lunarMonth = yearInfo.leapMonth;
                            isLeap = true;
                        } else {
                            lunarMonth = i;
                        }
                    } else {
                        lunarMonth = i + 1;
                    }
                    // The day is the number of days since the month's start plus one, so the first
                    // day is 1.
                    return new LunarDate(year, lunarMonth, (int) (date.toEpochDay() - monthStart.toEpochDay()) + 1, isLeap);
                }
                monthStart = monthEnd;
            }
        }

        // 回退到系统农历日历
        Calendar cal = CalendarProvider.getChineseCalendar(date);
        // Reached when neither candidate year's months cover the date. ICU months count from 0,
        // hence the +1.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        boolean isLeap = cal.get(GregorianCalendar.IS_LEAP_MONTH) == 1;
        // Lunar months 11 and 12 seen in January or February belong to the previous lunar year.
        // Example: a January 2024 date reported as month 12 gives lunar year 2023.
        int lunarYear = (month >= 11 && date.getMonthValue() <= 2) ? date.getYear() - 1 : date.getYear();
        return new LunarDate(lunarYear, month, day, isLeap);
    }

    /**
     * 将农历日期转换为公历日期
     *
     * @param lunarYear  农历年份
     * @param lunarMonth 农历月份（1-12）
     * @param lunarDay   农历日期（1-30）
     * @return 公历日期，参数非法时返回 null
     */
    public static LocalDate lunarToSolar(int lunarYear, int lunarMonth, int lunarDay) {
        // Out-of-range input returns null before any lookup. There is no leap flag, so month L
        // always means the regular month L.
        if (lunarMonth < 1 || lunarMonth > 12 || lunarDay < 1 || lunarDay > 30) return null;

        LunarYearInfo yearInfo = getYearInfo(lunarYear);
        if (yearInfo != null) {
            // 转为从0开始的月份索引；闰月之后的月份因前面多出一个闰月，索引保持原值
            if (yearInfo.leapMonth <= 0 || lunarMonth <= yearInfo.leapMonth) {
                // Turns the month into a 0-based position. After leap month L the leap copy takes
                // position L, so a month m > L keeps position m. Example: with L = 4, month 6
                // gives position 6.
                lunarMonth--;
            }

            LocalDate date = (LocalDate) yearInfo.startDate;
            // Adds the 29- or 30-day length of every earlier position to the lunar new year's
            // date.
            for (int i = 0; i < lunarMonth; i++) {
                date = date.plusDays(((yearInfo.monthBits >> i) & 1) == 1 ? 30 : 29);
            }
            // A day past the month's length is clamped to its last day: day 30 in a 29-day month
            // gives the 29th.
            return date.plusDays(Math.min(lunarDay, ((yearInfo.monthBits >> lunarMonth) & 1) == 1 ? 30 : 29) - 1);
        }

        // 回退到系统农历日历
        ChineseCalendar cal = CalendarProvider.getChineseCalendar(LocalDate.of(lunarYear, 7, 1));
        // July 1 always falls after the lunar new year, so the calendar starts inside the
        // requested lunar year before moving to that month's first day; clearing the leap flag
        // selects the regular month.
        cal.set(Calendar.MONTH, lunarMonth - 1);
        cal.set(GregorianCalendar.IS_LEAP_MONTH, 0);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        long millis = cal.getTimeInMillis();
        // Reads the instant back in CalendarProvider's time zone to get the Gregorian year, month
        // and day.
        Calendar solar = new GregorianCalendar((TimeZone) CalendarProvider.timeZone.getValue());
        solar.setTimeInMillis(millis);
        LocalDate result = LocalDate.of(solar.get(Calendar.YEAR), solar.get(Calendar.MONTH) + 1, solar.get(Calendar.DAY_OF_MONTH));
        // Applies the same clamp as the table path, using the month's actual maximum.
        return result.plusDays(Math.min(lunarDay, cal.getActualMaximum(Calendar.DAY_OF_MONTH)) - 1);
    }

    /**
     * 获取农历月份的中文名称
     *
     * @param month 农历月份（1-12）
     * @return 月份中文名称（如 "正月"），超出范围返回空字符串
     */
    public static String lunarMonthName(int month) {
        // Months outside 1 to 12 give an empty string; for example, 11 gives "冬月".
        if (month < 1 || month > 12) return "";
        return MONTH_NAMES.get(month - 1) + "月";
    }

    /**
     * 获取农历日期的中文名称
     *
     * @param day 农历日期（1-30）
     * @return 日期中文名称（如 "初一"、"十五"、"二十"、"三十"），超出范围返回空字符串
     */
    public static String lunarDayName(int day) {
        // Days 1 to 10 take the 初 prefix, so 10 gives "初十".
        if (day >= 1 && day < 11) {
            return "初" + DAY_NAMES.get(day - 1);
        } else if (day >= 11 && day < 20) {
            // Days 11 to 19 put 十 before the unit: 15 gives "十五".
            return "十" + DAY_NAMES.get(day - 11);
        } else if (day == 20) {
            return "二十";
        } else if (day >= 21 && day < 30) {
            // Days 21 to 29 use 廿: 23 gives "廿三". Zero, negative values and values above 30 fall
            // to the empty string.
            return "廿" + DAY_NAMES.get(day - 21);
        } else if (day == 30) {
            return "三十";
        } else {
            return "";
        }
    }

    /** lunarMonthName and lunarDayName under the names the birthday texts call. */
    public static String monthName(int month) {
        return lunarMonthName(month);
    }

    public static String dayName(int day) {
        return lunarDayName(day);
    }

    /**
     * 获取指定农历年份的预计算信息
     *
     * @param lunarYear 农历年份（1901-2099）
     * @return 农历年份信息，年份超出表范围时返回 null
     */
    public static LunarYearInfo getYearInfo(int lunarYear) {
        // Covers lunar years 1901 to 2099 at indexes 0 to 198; any other year gets null, so
        // callers use the system calendar.
        long[] infoArray = CompositingStrategyNames.lunarYearTable;
        int index = lunarYear - 1901;
        Long entry = (index >= 0 && index < 199)
                ? infoArray[index]
                : null;
        if (entry != null) {
            long info = entry;
            // Each entry packs three fields. Bits 13 to 16 hold the leap month (0 means none),
            // bits 0 to 12 hold one 30-day bit per month position, and bits 17 and up hold the day
            // offset of the lunar new year from BASE_DATE. Example: offset 1 gives 1901-01-01.
            int leapMonth = (int) ((info >> 13) & 0xF);
            int monthBits = (int) (info & 0x1FFF);
            long offset = info >> 17;
            LocalDate startDate = BASE_DATE.plusDays(offset);
            return new LunarYearInfo((byte) 3, leapMonth, monthBits, Objects.requireNonNull(startDate));
        }
        return null;
    }
}
