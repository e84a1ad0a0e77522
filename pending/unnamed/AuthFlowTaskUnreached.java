package unnamed;

/** Mode 0 of AuthFlowTask (the sign-in's submit): nothing in the project creates it; it waits here until its creator exists. */
public final class AuthFlowTaskUnreached implements Thunk {
    public final byte mode;
    public final TaskScope scope;
    public final MutableState2 emailState;
    public final MutableState2 passwordState;
    public final MutableState2 actionState;
    public final AppServices session;
    public final MutableState2 nameState;
    public final MutableState2 phoneState;
    public final MutableState2 codeState;
    public final Callback repository;

    public AuthFlowTaskUnreached(TaskScope scope, MutableState2 emailState, MutableState2 passwordState,
                        MutableState2 actionState, AppServices session,
                        MutableState2 nameState, MutableState2 phoneState, MutableState2 codeState,
                        Callback repository) {
        this.mode = 0;
        this.scope = scope;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.actionState = actionState;
        this.session = session;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.codeState = codeState;
        this.repository = repository;
    }

    @Override
    public Object run() {
        switch (this.mode) {
            case 0: {
                MutableState2 emailState = this.emailState;
                Boolean valueOf = Boolean.TRUE;
                // emailState is set to TRUE and passwordState cleared before AuthFlow is launched,
                // so the flow starts with these values.
                emailState.setValue(valueOf);
                this.passwordState.setValue(null);
                String actionValue = (String) this.actionState.getValue();
                // "register" maps to REGISTER and "reset" to RESET. Any other value, including
                // null, maps to LOGIN.
                AuthMode desired = Objects2.areEqual(actionValue, "register")
                        ? AuthMode.REGISTER
                        : (Objects2.areEqual(actionValue, "reset") ? AuthMode.RESET : AuthMode.LOGIN);
                // AuthFlow receives the raw action string as well as the resolved mode.
                CoroutineLauncher.launch(this.scope, null, null,
                        new AuthFlow(actionValue, this.session, this.nameState, this.phoneState,
                                this.codeState, this.passwordState, this.emailState,
                                this.repository, desired, null),
                        3);
                return Unit2.INSTANCE;
            }
            default:
                throw new IllegalStateException("mode " + mode + " is AuthFlowTask's");
        }
    }
}
