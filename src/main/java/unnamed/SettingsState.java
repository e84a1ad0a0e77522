/*
 * Immutable snapshot of settings: a health toggle and consent, a last day and last run time, a
 * calendar toggle and an importing flag. copy builds a new snapshot in which each mask bit
 * chooses, field by field, between the old state and the supplied argument. Equality and hashing
 * cover all six fields.
 */
package unnamed;

import java.time.LocalDate;

public final class SettingsState {
   public final boolean healthOn;
   public final boolean healthConsent;
   /**
    * May be null; equals and hashCode both handle a missing day.
    */
   public final LocalDate lastDay;
   public final long lastRun;
   public final boolean calendarOn;
   public final boolean importing;

   public SettingsState(boolean healthOn, boolean healthConsent, LocalDate lastDay, long lastRun, boolean calendarOn, boolean importing) {
      this.healthOn = healthOn;
      this.healthConsent = healthConsent;
      this.lastDay = lastDay;
      this.lastRun = lastRun;
      this.calendarOn = calendarOn;
      this.importing = importing;
   }

   // Each set bit in mask keeps the value of the given state instead of the argument
   public static SettingsState copy(SettingsState state, boolean healthOn, boolean healthConsent, LocalDate lastDay, long lastRun, boolean calendarOn, boolean importing, int mask) {
      // Example: mask 5 sets bits 1 and 4, so healthOn and lastDay come from state and the other
      // four fields come from the arguments. Mask 63 returns a copy equal to state, and mask 0
      // ignores state entirely.
      boolean newHealthOn = (mask & 1) != 0 ? state.healthOn : healthOn;
      boolean newHealthConsent = (mask & 2) != 0 ? state.healthConsent : healthConsent;
      LocalDate newLastDay = (mask & 4) != 0 ? state.lastDay : lastDay;
      long newLastRun = (mask & 8) != 0 ? state.lastRun : lastRun;
      boolean newCalendarOn = (mask & 16) != 0 ? state.calendarOn : calendarOn;
      boolean newImporting = (mask & 32) != 0 ? state.importing : importing;
      return new SettingsState(newHealthOn, newHealthConsent, newLastDay, newLastRun, newCalendarOn, newImporting);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SettingsState)) {
         return false;
      } else {
         SettingsState other = (SettingsState)o;
         if (this.healthOn != other.healthOn) {
            return false;
         } else if (this.healthConsent != other.healthConsent) {
            return false;
         } else if (!LocaleOps.areEqual(this.lastDay, other.lastDay)) {
            return false;
         } else if (this.lastRun != other.lastRun) {
            return false;
         } else if (this.calendarOn != other.calendarOn) {
            return false;
         } else {
            return this.importing == other.importing;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = MessageBuilder.mixBoolean(Boolean.hashCode(this.healthOn) * 31, 31, this.healthConsent);
      LocalDate lastDay = this.lastDay;
      // A null lastDay contributes 0 before the run time is mixed in.
      int hash1 = MessageBuilder.mixBoolean(HashUtils.mixLong((hash + (lastDay == null ? 0 : lastDay.hashCode())) * 31, 31, this.lastRun), 31, this.calendarOn);
      return Boolean.hashCode(this.importing) + hash1;
   }

   @Override
   public final String toString() {
      // The text is printed under the name State rather than the class name.
      StringBuilder builder = (new StringBuilder("State(healthOn=")).append(this.healthOn).append(", healthConsent=").append(this.healthConsent).append(", lastDay=").append(this.lastDay).append(", lastRun=").append(this.lastRun).append(", calendarOn=").append(this.calendarOn).append(", importing=").append(this.importing).append(")");
      return builder.toString();
   }
}
