/*
 * Launches an AuthFlow coroutine in the stored scope, and mode decides which AuthFlow constructor
 * runs and what preparation comes first. Mode 0 sets emailState to true, clears passwordState,
 * derives an AuthMode from the action text and passes both the text and the mode along. Mode 1
 * launches AuthFlow at once with the states in its own argument order. Both modes share every
 * field, which is assigned only in the constructors.
 */
package unnamed;

/**
 * The two constructors take the same types in different orders and differ only in the mode they
 * set. Swapping them picks the other branch of run without any error. Mode 0 is the sign-in form's submit
 * (CloudSignInForm creates it as SignInSubmit).
 */
public class AuthFlowTask implements Thunk {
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

    public AuthFlowTask(TaskScope scope, MutableState2 emailState, MutableState2 passwordState,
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

    /**
     * run's default branch handles this constructor's mode 1.
     */
    public AuthFlowTask(d61 scope, AppServices session, Callback repository,
                        MutableState2 emailState, MutableState2 passwordState, MutableState2 actionState,
                        MutableState2 nameState, MutableState2 phoneState, MutableState2 codeState) {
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
            case 0: {
                MutableState2 emailState = this.emailState;
                Boolean valueOf = Boolean.TRUE;
                // emailState receives a Boolean here, not text.
                emailState.setValue(valueOf);
                // passwordState is cleared before launch, and AuthFlow receives this same holder.
                this.passwordState.setValue(null);
                String actionValue = (String) this.actionState.getValue();
                // For example, "register" gives REGISTER and "reset" gives RESET. Any other text
                // falls back to LOGIN.
                AuthMode desired = Objects2.areEqual(actionValue, "register")
                        ? AuthMode.REGISTER
                        : (Objects2.areEqual(actionValue, "reset") ? AuthMode.RESET : AuthMode.LOGIN);
                CoroutineLauncher.launch(this.scope, null, null,
                        new AuthFlow(actionValue, this.session, this.nameState, this.phoneState,
                                this.codeState, this.passwordState, this.emailState,
                                this.repository, desired, null),
                        3);
                return Unit2.INSTANCE;
            }
            default: {
                // Mode 1 changes no state before launching and passes no AuthMode.
                CoroutineLauncher.launch(this.scope, null, null,
                        new AuthFlow(this.session, this.repository, this.emailState, this.passwordState,
                                this.actionState, this.nameState, this.phoneState, this.codeState, null),
                        3);
                return Unit2.INSTANCE;
            }
        }
    }
}
