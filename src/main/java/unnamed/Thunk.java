package unnamed;

/**
 * A click action whose body is run (AuthFlowTask, DispatchAction): the screens hand it on as an Action,
 * whose call reaches run.
 */
public interface Thunk extends Action {
    @Override
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
