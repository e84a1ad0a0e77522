package unnamed;

/** The material outlined Description icon and filled Done icon; autoFixHigh keeps the icon the files build once. */
public final class CompositingStrategyNames {
    public static VectorIcon autoFixHigh;

    /** LunarCalendar's year table (1901 to 2099), from the system's Chinese calendar. */
    public static final long[] lunarYearTable = CalendarProvider.yearTable();

    private CompositingStrategyNames() {
    }

    public static su2 getDescriptionIcon() {
        return new su2(androidx.compose.material.icons.outlined.DescriptionKt.getDescription(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }

    public static su2 doneIcon() {
        return new su2(androidx.compose.material.icons.filled.DoneKt.getDone(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
