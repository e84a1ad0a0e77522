/*
 * Runs a suspend block as a coroutine whose completion is this object. The continuation is created
 * once, at construction, and runBody resumes it through its interceptor with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CoroutineRunner extends ErrorLoggerCopies {
   public final Continuation coroutine;

   public CoroutineRunner(ContextElement context, Function2 block) {
      super(context, false);
      this.coroutine = ComposerSetters.createCoroutine(this, this, block);
   }

   @Override
   public final void runBody() {
      Continuation continuation = this.coroutine;

      try {
         DispatchHelpers.resumeCancellable(ComposerSetters.intercepted(continuation), Unit.INSTANCE);
      } catch (Throwable error) {
         // A DispatchFailure is unwrapped so that both the completion and the rethrow see the
         // underlying cause.
         Throwable cause = error;
         if (cause instanceof DispatchFailure) {
            cause = ((DispatchFailure)cause).cause;
         }

         // Completes this coroutine with the failure before the error leaves runBody.
         this.resumeWith(new Failure(cause));
         throw CoroutineRunner.<RuntimeException>rethrow(cause);
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
