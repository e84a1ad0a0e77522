package unnamed;

public class ErrorLogger extends ScopedExceptionHandler {
   @Override
   public final boolean handleException(Throwable error) {
      BlockingUtils.reportError(context, error);
      return true;
   }

   public ErrorLogger(ContextElement context, boolean active) {
      super(context, active);
   }
}
