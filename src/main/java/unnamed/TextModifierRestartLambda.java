package unnamed;

/** Restart lambda of JoinStatusViews.JoinedBadge (kind 1): shows the badge again with the captured text and modifier. */
public final class TextModifierRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String text;
    public final kq3 modifier;
    public final int changed;
    public final byte kind;

    public TextModifierRestartLambda(String text, kq3 modifier, int changed, byte kind) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        JoinStatusViews.JoinedBadge(text, modifier, (ug2) composer, uy1.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
