package unnamed;

/**
 * The two constructors take the same types in different orders and differ only in the mode they
 * set. Swapping them picks the other branch of run without any error. Mode 0 (its constructor and
 * branch), which nothing creates, waits in AuthFlowTaskUnreached.
 */
public final class AuthFlowTask implements Thunk {
    public final byte mode;
    public final d61 scope;
    public final MutableState2 emailState;
    public final MutableState2 passwordState;
    public final MutableState2 actionState;
    public final AppServices session;
    public final MutableState2 nameState;
    public final MutableState2 phoneState;
    public final MutableState2 codeState;
    public final Callback repository;

    public AuthFlowTask(d61 scope, AppServices session, Callback repository,
                        MutableState2 emailState, MutableState2 passwordState, MutableState2 actionState,
                        MutableState2 nameState, MutableState2 phoneState, MutableState2 codeState) {
        // Mode 1 takes the default branch of run.
        this.mode = 1;
        this.scope = scope;
        this.session = session;
        this.repository = repository;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.actionState = actionState;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.codeState = codeState;
    }

    @Override
    public Object run() {
        switch (this.mode) {
            default: {
                // This branch launches with the current states and does not read or reset any of
                // them.
                CoroutineLauncher.launch(this.scope, null, null,
                        new AuthFlow(this.session, this.repository, this.emailState, this.passwordState,
                                this.actionState, this.nameState, this.phoneState, this.codeState, null),
                        3);
                return Unit2.INSTANCE;
            }
        }
    }
}
