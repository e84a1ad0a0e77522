/*
 * Composes the captured title and subtitle; the composer and changed value arrive as Object and
 * are cast before use, and all drawing sits behind composer.R.
 */
package unnamed;

/**
 * JoinStatusViews.StatusContent's card form (kind 1): the status's title,
 * then its subtitle when there is one, in the styles the status's other forms use.
 */
public final class TitleSubtitleLambda implements tf2 {
    public final String title;
    public final String subtitle;
    public final byte kind;

    public TitleSubtitleLambda(String title, String subtitle, byte kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object composerArg, Object changedArg) {
        ug2 composer = (ug2) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when changed & 0x11 equals 16: changed 16 gives false,
        // while 17 or 0 give true.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            mx5.b(title, null, Theme.b(composer).e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, Theme.c(composer).d, composer, 0, 0, 131066);
            // Both branches pass a0 a different constant and then reach the same p(false) call,
            // whether or not a subtitle is drawn.
            if (subtitle != null) {
                composer.a0(322966954);
                mx5.b(subtitle, null, Theme.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, Theme.c(composer).f, composer, 0, 0,
                        131066);
            } else {
                composer.a0(323013082);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        return kotlin.Unit.INSTANCE;
    }
}
