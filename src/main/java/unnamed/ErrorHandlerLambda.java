package unnamed;

/**
 * The loan screen's task error handler (kind 8, g42.rememberScope's onError): the failure's
 * message goes to the screen's messenger, the generic "could not be applied" text when it has none.
 */
public final class ErrorHandlerLambda implements UnaryFunction {
    public final UnaryFunction messenger;
    public final byte kind;

    public ErrorHandlerLambda(UnaryFunction messenger, byte kind) {
        this.messenger = messenger;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        String message = ((Throwable) error).getMessage();
        messenger.invoke(message != null ? message : LocalizedContextHolder.getString(ai.welneren.R.string.repay_action_failed));
        return kotlin.Unit.INSTANCE;
    }
}
