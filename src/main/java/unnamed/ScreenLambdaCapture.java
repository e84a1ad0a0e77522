package unnamed;

/** Keeps what a control reports in the screen's state: a switch's value (kind 0), a field's text (10). */
public final class ScreenLambdaCapture implements Function1<Object, Object> {
    public final MutableState2 state;
    public final byte kind;

    public ScreenLambdaCapture(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit2.INSTANCE;
    }
}
