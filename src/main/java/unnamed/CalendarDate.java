/*
 * Value type for a calendar day: year, month, day of month and the matching UTC instant in
 * milliseconds. Ordering uses only the millisecond value, while equality and hashing use all four
 * fields.
 */
package unnamed;

public final class CalendarDate implements Comparable {
   public final int year;
   public final int month;
   public final int dayOfMonth;
   public final long utcTimeMillis;

   public CalendarDate(int year, int month, int dayOfMonth, long utcTimeMillis) {
      this.year = year;
      this.month = month;
      this.dayOfMonth = dayOfMonth;
      this.utcTimeMillis = utcTimeMillis;
   }

   @Override
   public final int compareTo(Object o) {
      // Passing anything other than a CalendarDate throws ClassCastException.
      CalendarDate other = (CalendarDate)o;
      // Two dates with the same millis but different fields compare as 0, yet equals returns false
      // for them.
      return LocaleOps.compare(this.utcTimeMillis, other.utcTimeMillis);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CalendarDate)) {
         return false;
      } else {
         CalendarDate other = (CalendarDate)o;
         if (this.year != other.year) {
            return false;
         } else if (this.month != other.month) {
            return false;
         } else if (this.dayOfMonth != other.dayOfMonth) {
            return false;
         } else {
            return this.utcTimeMillis == other.utcTimeMillis;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash folds the fields in declaration order with multiplier 31, covering the same four
      // fields that equals checks.
      int hash = Integer.hashCode(this.year) * 31;
      int hash1 = MessageBuilder.mixInt(this.month, hash, 31);
      int hash2 = MessageBuilder.mixInt(this.dayOfMonth, hash1, 31);
      return Long.hashCode(this.utcTimeMillis) + hash2;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("CalendarDate(year=")).append(this.year).append(", month=").append(this.month).append(", dayOfMonth=").append(this.dayOfMonth).append(", utcTimeMillis=").append(this.utcTimeMillis).append(")");
      return builder.toString();
   }
}
