package unnamed;

// ErrorLogger as the first commit has it, verbatim: a copy of kotlinx.coroutines' StandaloneCoroutine (launch's job, reporting its
// failure to the context's handler); the real launch stands in for it, so it waits in pending/ (ErrorLogger is the launched job's name).

public class ErrorLoggerCopies extends ScopedExceptionHandler {
   @Override
   public final boolean handleException(Throwable error) {
      BlockingUtils.reportError(context, error);
      return true;
   }

   public ErrorLoggerCopies(ContextElement context, boolean active) {
      super(context, active);
   }
}
