/*
 * Supplies a control-flow exception: getInstance returns one shared instance unless
 * ControlFlowException.ENABLE_STACK_TRACE is set, in which case each call makes a new one.
 */
package unnamed;

public final class SharedControlException extends ControlFlowException {
    public static final SharedControlException SHARED;

    static {
        SharedControlException sharedControlException = new SharedControlException();
        SHARED = sharedControlException;
        // The single shared instance has no one throw site, so its stack trace is set empty once
        // here.
        sharedControlException.setStackTrace(ControlFlowException.EMPTY_STACK);
    }

    public static SharedControlException getInstance() {
        if (ControlFlowException.ENABLE_STACK_TRACE) {
            return new SharedControlException();
        }
        return SHARED;
    }

    public SharedControlException() {
    }

    public SharedControlException(Throwable th) {
        super(th);
    }
}
