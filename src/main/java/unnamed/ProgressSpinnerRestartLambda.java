package unnamed;

/** Restart lambda of JoinStatusViews.ProgressSpinner: shows the spinner again at the captured size. */
public final class ProgressSpinnerRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int size;
    public final int changed;

    public ProgressSpinnerRestartLambda(int size, int changed) {
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        JoinStatusViews.ProgressSpinner(size, uy1.U(changed | 1), (ug2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
