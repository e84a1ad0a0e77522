/*
 * Observable input state for a date field that holds either a full date or a month-and-day range
 * with optional year text. updateFromInput writes parsed parts into the holders, and buildValue
 * reads them back into a DatePickerValue. When month or day was missing, buildValue falls back to
 * a year-only value.
 */
package unnamed;

import java.time.LocalDate;

public final class DatePickerInputState {
    public final StateHolder isRangeMode = AppUiUtils.createStateHolder(Boolean.FALSE);
    public final StateHolder selectedDate = AppUiUtils.createStateHolder(null);
    public final StateHolder yearEnabled = AppUiUtils.createStateHolder(Boolean.TRUE);
    public final StateHolder dateRange = AppUiUtils.createStateHolder(null);
    public final StateHolder yearText = AppUiUtils.createStateHolder("");
    public final StateHolder invalidYear = AppUiUtils.createStateHolder(null);

    public final boolean isRangeMode() {
        return ((Boolean)this.isRangeMode.getValue()).booleanValue();
    }

    public final void updateFromInput(Integer year, Integer month, Integer day, boolean isRange) {
        this.isRangeMode.setValue(isRange);
        this.yearEnabled.setValue(year != null);
        // Without both month and day, only invalidYear is written. The other holders keep their
        // earlier values, which buildValue may still return.
        if (month != null && day != null) {
            if (isRange) {
                // In range mode, month and day are stored as a pair and the year as text, empty
                // when year is null.
                this.dateRange.setValue(new ValuePair(month, day));
                String text = year != null ? String.valueOf(year.intValue()) : null;
                this.yearText.setValue(text == null ? "" : text);
                return;
            }
            LocalDate date;
            try {
                // A null year is replaced by 2000, a leap year, so (null, 2, 29) yields
                // 2000-02-29. By contrast, (2023, 2, 29) throws and stores null.
                date = LocalDate.of(year != null ? year.intValue() : 2000, month.intValue(), day.intValue());
            } catch (Throwable throwable) {
                date = null;
            }
            this.selectedDate.setValue(date);
        } else {
            this.invalidYear.setValue(year);
        }
    }

    public final DatePickerValue buildValue() {
        if (this.isRangeMode()) {
            ValuePair pair = (ValuePair)this.dateRange.getValue();
            if (pair != null) {
                int firstNumber = ((Number)pair.first).intValue();
                int secondNumber = ((Number)pair.second).intValue();
                Integer year = StringExtensions.parseIntValue(StringUtils.trimEnds((String)this.yearText.getValue()).toString());
                return new DatePickerValue(year, firstNumber, secondNumber, true);
            }
        } else {
            LocalDate date = (LocalDate)this.selectedDate.getValue();
            if (date != null) {
                // The year is reported only when one was supplied, which keeps the 2000
                // placeholder out of the result.
                Integer year = ((Boolean)this.yearEnabled.getValue()).booleanValue() ? Integer.valueOf(date.getYear()) : null;
                return new DatePickerValue(year,
                        date.getMonthValue(),
                        date.getDayOfMonth(),
                        false);
            }
        }
        // Reached when the active mode has no value. A stored invalidYear then yields a year-only
        // value with null month and day.
        Integer invalid = (Integer)this.invalidYear.getValue();
        if (invalid != null) {
            int n = invalid.intValue();
            return new DatePickerValue(n, null, null, false);
        }
        return null;
    }
}
