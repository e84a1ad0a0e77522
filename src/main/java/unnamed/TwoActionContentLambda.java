/*
 * Draws a failure's content when it is invoked as a composable lambda. It shows the title and the
 * message as text in theme styles, then a button for onRetry and a TextButton for onCancel, both
 * labelled from string resources. The strings and callbacks are fixed at construction. The
 * composer and the changed bits arrive as g's second and third arguments, and the first argument
 * is not read.
 */
package unnamed;

/**
 * JoinStatusViews.WaitFailedMessage (kind 8): the failure's title and
 * message, then a retry button and a cancel button.
 */
public final class TwoActionContentLambda implements tf2 {
    public final String title;
    public final String message;
    public final cf2 onRetry;
    public final cf2 onCancel;
    public final byte kind;

    public TwoActionContentLambda(String title, String message, cf2 onRetry, cf2 onCancel, byte kind) {
        this.title = title;
        this.message = message;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object composerArg, Object changedArg) {
        ug2 composer = (ug2) composerArg;
        int changed = (Integer) changedArg;
        // The second argument to R is false only when (changed & 0x11) is 16. For example, changed
        // = 16 passes false and changed = 17 passes true. When R returns false nothing is drawn
        // and U is called instead.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            mx5.b(title, null, Theme.b(composer).e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, Theme.c(composer).d, composer, 0, 0, 131066);
            mx5.b(message, null, Theme.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, Theme.c(composer).f, composer, 0, 0, 131066);
            CoroutineLauncher.button(vx1.a0(2131690423, composer), onRetry, null, false, false, null, false, composer, 0, 124);
            CoroutineLauncher.TextButton(vx1.a0(2131689924, composer), onCancel, null, false, false, null, false, composer, 0, 124);
        } else {
            composer.U();
        }
        return kotlin.Unit.INSTANCE;
    }
}
