/*
 * Records every argument of one JoinStatusViews.WaitFailedMessage call, so that invoking this
 * object with a composer repeats that call unchanged.
 */
package unnamed;

/** Restart lambda of JoinStatusViews.WaitFailedMessage: shows the failure again with its retry and cancel actions. */
public final class WaitFailedRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String title;
    public final String message;
    public final cf2 onRetry;
    public final cf2 onCancel;
    public final kq3 modifier;
    public final int changed;

    public WaitFailedRestartLambda(String title, String message, cf2 onRetry, cf2 onCancel, kq3 modifier, int changed) {
        this.title = title;
        this.message = message;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The second argument is ignored. The composer is cast to ug2, and the stored changed
        // value gets its lowest bit set before going through uy1.U.
        JoinStatusViews.WaitFailedMessage(title, message, onRetry, onCancel, modifier, (ug2) composer, uy1.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
