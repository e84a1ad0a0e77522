package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The date picker's defaults (DatePickerDefaults): a this holder, b the year range, c every date
 * selectable; c(...) the colours, the container colour and the four after it given unless their bit
 * in defaults is set.
 */
public final class od1 {
    public static final od1 a = new od1();
    public static final kotlin.ranges.IntRange b = androidx.compose.material3.DatePickerDefaults.INSTANCE.getYearRange();
    public static final nd1 c = DateTimeParts.allDates;

    private od1() {
    }

    public static androidx.compose.material3.DatePickerColors c(long containerColor, long titleContentColor, long headlineContentColor,
            long weekdayContentColor, long subheadContentColor, Composer composer, int defaults) {
        return DateTimeParts.datePickerColors(containerColor, titleContentColor, headlineContentColor, weekdayContentColor,
                subheadContentColor, defaults, composer, 0);
    }
}
