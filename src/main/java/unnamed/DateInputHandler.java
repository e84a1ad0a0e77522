/*
 * Applies a one-argument callback to a date picker input state, chosen by kind. Kinds 0, 2 and 3
 * store the argument as the date range, selected date or year-enabled flag. Kind 1 stores only the
 * digits of the text, keeping at most the last four. Any other kind toggles range mode and
 * converts between the solar selected date and a month/day pair plus year text through
 * LunarCalendar.
 */
package unnamed;

import java.time.LocalDate;
import kotlin.Unit;

public final class DateInputHandler implements Function1 {

  /**
   * Selects which state field invoke updates; any value other than 0 to 3 takes the range-mode
   * toggle path.
   */
  public final byte kind;
  public final DatePickerInputState state;

  public DateInputHandler(DatePickerInputState state, byte kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke(Object it) {
    try {
      byte kind = this.kind;
      DatePickerInputState state = this.state;
      switch (kind) {
        case 0:
          Pair pair = (Pair) it;
          state.dateRange.setValue(pair);
          return Unit.INSTANCE;
        case 1:
          String text = (String) it;
          text.getClass();
          StringBuilder sb = new StringBuilder();
          int length = text.length();
          int i = 0;
          // Keeps digits only; "12a-345" becomes "12345", and takeLast then leaves "2345".
          while (i < length) {
            char charAt = text.charAt(i);
            if (Character.isDigit(charAt)) {
              sb.append(charAt);
            }
            i++;
          }
          String digitString = sb.toString();
          String takeLast = StringUtils.takeLast(digitString, 4);
          state.getClass();
          state.yearText.setValue(takeLast);
          return Unit.INSTANCE;
        case 2:
          LocalDate localDate = (LocalDate) it;
          state.selectedDate.setValue(localDate);
          return Unit.INSTANCE;
        case 3:
          Boolean yearEnabled = (Boolean) it;
          yearEnabled.booleanValue();
          state.yearEnabled.setValue(yearEnabled);
          return Unit.INSTANCE;
        default:
          Boolean enabled = (Boolean) it;
          boolean booleanValue = enabled.booleanValue();
          boolean hasYear = false;
          // Entering range mode from single-date mode turns the selected date into a month/day
          // pair, and the year text stays blank unless the year is enabled.
          if (booleanValue && !state.isRangeMode()) {
            LocalDate selected = (LocalDate) state.selectedDate.getValue();
            if (selected != null) {
              CalendarProvider calendarProvider = LunarCalendar.calendarProvider;
              LunarDate lunarDate = LunarCalendar.solarToLunar(selected);
              Integer month = lunarDate.month;
              Integer day = lunarDate.day;
              Pair monthDay = new Pair(month, day);
              state.dateRange.setValue(monthDay);
              String yearString = "";
              // Guards the year text: the converted year is written only when the year is enabled,
              // so the text stays blank otherwise.
              if (((Boolean)state.yearEnabled.getValue()).booleanValue()) {
                yearString = String.valueOf(lunarDate.year);
              }
              yearString.getClass();
              state.yearText.setValue(yearString);
            }
          }
          // Leaving range mode rebuilds the selected date from the pair and the year text; a year
          // text that does not parse clears the date and disables the year.
          if (!booleanValue && state.isRangeMode()) {
            Pair currentMonthDay = (Pair) state.dateRange.getValue();
            if (currentMonthDay != null) {
              int monthValue = ((Number)currentMonthDay.first).intValue();
              int dayValue = ((Number)currentMonthDay.second).intValue();
              Integer year = StringExtensions.parseIntOrNull((String) state.yearText.getValue());
              LocalDate date = null;
              if (year != null) {
                CalendarProvider calendarProvider = LunarCalendar.calendarProvider;
                date = LunarCalendar.lunarToSolar(year, monthValue, dayValue);
              }
              state.selectedDate.setValue(date);
              if (year != null) {
                hasYear = true;
              }
              state.yearEnabled.setValue(hasYear);
            }
          }
          // The mode flag is written last, so the isRangeMode() checks above still see the
          // previous mode.
          state.isRangeMode.setValue(enabled);
          return Unit.INSTANCE;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
