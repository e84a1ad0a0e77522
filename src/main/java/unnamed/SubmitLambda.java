package unnamed;

/** The password generator's "use this password" (kind 1): hands the shown password to onSubmit. */
public final class SubmitLambda implements Action {
    public final kotlin.jvm.functions.Function1 onSubmit;
    public final androidx.compose.runtime.MutableState passwordState;
    public final byte kind;

    public SubmitLambda(kotlin.jvm.functions.Function1 onSubmit, androidx.compose.runtime.MutableState passwordState, byte kind) {
        this.onSubmit = onSubmit;
        this.passwordState = passwordState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSubmit.invoke(passwordState.getValue());
        return Unit2.INSTANCE;
    }
}
