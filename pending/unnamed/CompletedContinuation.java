/*
 * Immutable record of a finished continuation: its result plus an optional cancel handler, an
 * onCancellation callback, an idempotent-resume token and a cancel cause. Instances come from the
 * direct constructor, from the flag-driven constructor that blanks chosen fields, or from copy.
 * copy takes the result, onCancellation and token from an existing instance and picks the handler
 * and cause by flag. equals, hashCode and toString all cover the same five fields, so two
 * instances built from equal parts compare and hash alike.
 */
package unnamed;

public final class CompletedContinuation {
   public final Object idempotentResume;
   public final ComposableFunction3 onCancellation;
   public final ErrorCallback2 cancelHandler;
   public final Throwable cancelCause;
   public final Object result;

   /**
    * Bit 2 of flags keeps the source's cancelHandler and bit 16 keeps its cancelCause; a clear bit
    * takes the argument instead. With flags = 2 the handler comes from source and the cause from
    * the argument; with flags = 18 both come from source and both arguments are ignored.
    */
   public static CompletedContinuation copy(CompletedContinuation source, ErrorCallback2 cancelHandler, Throwable cancelCause, int flags) {
      Object result = source.result;
      ErrorCallback2 handler = (flags & 2) != 0 ? source.cancelHandler : cancelHandler;
      ComposableFunction3 onCancellation = source.onCancellation;
      Object idempotentResume = source.idempotentResume;
      Throwable cause = (flags & 16) != 0 ? source.cancelCause : cancelCause;
      return new CompletedContinuation(result, handler, onCancellation, idempotentResume, cause);
   }

   public CompletedContinuation(Object result, ErrorCallback2 cancelHandler, ComposableFunction3 onCancellation, Object idempotentResume, Throwable cancelCause) {
      this.result = result;
      this.cancelHandler = cancelHandler;
      this.onCancellation = onCancellation;
      this.idempotentResume = idempotentResume;
      this.cancelCause = cancelCause;
   }

   public CompletedContinuation(Object result, ErrorCallback2 cancelHandler, ComposableFunction3 onCancellation, Throwable cancelCause, int flags) {
      // Each set bit nulls one field: 2 drops the handler, 4 drops onCancellation and 16 drops the
      // cause, while the idempotent-resume token is always null here. With flags = 6 only result
      // and cause are kept.
      this(result, (flags & 2) != 0 ? null : cancelHandler, (flags & 4) != 0 ? null : onCancellation, null, (flags & 16) != 0 ? null : cancelCause);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompletedContinuation)) {
         return false;
      } else {
         CompletedContinuation continuation = (CompletedContinuation)other;
         if (!Objects2.equal(this.result, continuation.result)) {
            return false;
         } else if (!Objects2.equal(this.cancelHandler, continuation.cancelHandler)) {
            return false;
         } else if (!Objects2.equal(this.onCancellation, continuation.onCancellation)) {
            return false;
         } else if (!Objects2.equal(this.idempotentResume, continuation.idempotentResume)) {
            return false;
         } else if (!Objects2.equal(this.cancelCause, continuation.cancelCause)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      Object result = this.result;
      // Standard 31-multiplier fold in field order, with null fields counting as 0, matching the
      // null-tolerant comparison in equals.
      int hash = (result == null ? 0 : result.hashCode()) * 31;
      ErrorCallback2 handler = this.cancelHandler;
      hash = (hash + (handler == null ? 0 : handler.hashCode())) * 31;
      ComposableFunction3 cancellation = this.onCancellation;
      hash = (hash + (cancellation == null ? 0 : cancellation.hashCode())) * 31;
      Object resume = this.idempotentResume;
      hash = (hash + (resume == null ? 0 : resume.hashCode())) * 31;
      Throwable cause = this.cancelCause;
      return hash + (cause != null ? cause.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CompletedContinuation(result=");
      builder.append(this.result);
      builder.append(", cancelHandler=");
      builder.append(this.cancelHandler);
      builder.append(", onCancellation=");
      builder.append(this.onCancellation);
      builder.append(", idempotentResume=");
      builder.append(this.idempotentResume);
      builder.append(", cancelCause=");
      builder.append(this.cancelCause);
      builder.append(")");
      return builder.toString();
   }
}
