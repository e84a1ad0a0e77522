/*
 * Immutable record of why and when something closed, with an optional error code and exception.
 * The constructor stamps the time itself, and a bit mask lets callers null out the error code or
 * the exception.
 */
package unnamed;

import android.os.SystemClock;

public final class ClosingInfo {
   public final CloseReason reason;
   public final long closingTimestamp;
   public final ErrorCode errorCode;
   public final Throwable exception;

   // Bit 4 of mask drops the error code, bit 8 drops the exception
   public ClosingInfo(CloseReason reason, ErrorCode errorCode, Exception exception, int mask) {
      // Elapsed realtime counts nanoseconds from boot, including deep sleep, so it stays monotonic
      // when the wall clock changes.
      long timestamp = SystemClock.elapsedRealtimeNanos();
      // Example: mask 12 sets both bits and stores a null code and a null exception; mask 0 keeps
      // both arguments.
      ErrorCode code = (mask & 4) != 0 ? null : errorCode;
      Exception error = (mask & 8) != 0 ? null : exception;
      this.reason = reason;
      this.closingTimestamp = timestamp;
      this.errorCode = code;
      this.exception = error;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ClosingInfo) {
            ClosingInfo other = (ClosingInfo)o;
            // The timestamp is part of equality, so two infos built separately for the same reason
            // and error are usually unequal.
            if (this.reason == other.reason && this.closingTimestamp == other.closingTimestamp && LocaleOps.areEqual(this.errorCode, other.errorCode) && LocaleOps.areEqual(this.exception, other.exception)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The error code is hashed by its numeric code field; a null code or a null exception adds 0
      // at its step.
      int hash = HashUtils.mixLong(this.reason.hashCode() * 31, 31, this.closingTimestamp);
      ErrorCode code = this.errorCode;
      int hash1 = (hash + (code == null ? 0 : Integer.hashCode(code.code))) * 31;
      Throwable error = this.exception;
      return hash1 + (error != null ? error.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ClosingInfo(reason=");
      builder.append(this.reason);
      builder.append(", closingTimestamp=");
      builder.append(Timestamps.format(this.closingTimestamp));
      builder.append(", errorCode=");
      builder.append(this.errorCode);
      builder.append(", exception=");
      builder.append(this.exception);
      builder.append(")");
      return builder.toString();
   }
}
