/*
 * Lays out a scrollable year list for a date picker. It reads today's year and the selected date's
 * year, opens the list scrolled a few rows above the selected year, and paints the background with
 * the picker colors' container color. Item content comes from a YearListContent callback that is
 * cached in a remembered slot and rebuilt only when the range, the calendar, either year, or any
 * captured callback or color object changes; that callback is then passed to
 * ComposeSupport.lazyList.
 */
package unnamed;

import java.time.LocalDate;

public final class CalendarMonthContent implements BinaryFunction {

    public final CalendarModel calendar;
    public final long dateMillis;
    public final YearRange layoutConfig;
    public final ComposeModifier modifier;
    public final PickerColors selectedDate;
    public final Callback onDateClick;
    public final ItemColors colors;

    public CalendarMonthContent(CalendarModel calendar, long dateMillis, YearRange layoutConfig, ComposeModifier modifier, PickerColors selectedDate, Callback onDateClick, ItemColors colors) {
        this.calendar = calendar;
        this.dateMillis = dateMillis;
        this.layoutConfig = layoutConfig;
        this.modifier = modifier;
        this.selectedDate = selectedDate;
        this.onDateClick = onDateClick;
        this.colors = colors;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // shouldExecute gets the low bit of the change flags and whether the low two bits differ
        // from 2; when it returns false, the else branch skips to the group end and the previous
        // output stands.
        if (composer.shouldExecute(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
            CalendarModel calendarModel = this.calendar;
            CalendarDate d = calendarModel.today();
            LocalDate firstOfMonth = LocalDate.of(d.year, d.month, 1);
            int currentYear = calendarModel.getMonth(firstOfMonth).year;
            // Example: with a range starting at 1900 and a selected year of 2024, the list opens
            // at index 2024 - 1900 - 3 = 121; a selected year of 1901 gives -2, which is clamped
            // to 0.
            int selectedYear = calendarModel.getMonthForMillis(this.dateMillis).year;
            // Start scrolled a few rows above the selected year
            ListScrollState scrollState = ScrollStates.rememberListState(Math.max(0, selectedYear - this.layoutConfig.first - 3), 2, composer);
            YearGridColumns listState = new YearGridColumns();
            long containerColor = this.selectedDate.containerColor;
            ShapeSpec shape = Shapes.rectangle;
            ComposeModifier selectableGroup = Hashes.background(this.modifier, containerColor, shape);
            SpacedArrangement arrangement = new SpacedArrangement(YearPickerDefaults.itemSpacing, true, new Logger2((byte) 2));
            // The non-short-circuit | makes every changed call run on every pass instead of
            // stopping at the first true result.
            boolean composerChanged = (composer.changed(this.layoutConfig) | composer.changed(this.calendar)) | composer.changedInt(selectedYear) | composer.changedInt(currentYear);
            boolean changedRef = composer.changedInstance(this.onDateClick) | composer.changedInstance(this.colors) | composer.changedInstance(this.selectedDate);
            Object newKey = composer.rememberedValue();
            // EMPTY marks the first composition; otherwise the cached callback is reused, so
            // lazyList receives the same instance.
            if (composerChanged || changedRef || newKey == ComposeMarkers.EMPTY) {
                newKey = new YearListContent(this.layoutConfig, this.calendar, selectedYear, currentYear, this.onDateClick, this.colors, this.selectedDate);
                composer.updateRememberedValue(newKey);
            }
            ComposeSupport.lazyList(listState, selectableGroup, scrollState, null, arrangement, Alignments.centerHorizontally, null, false, null, (Callback) newKey, composer, 1769472);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }
}
