package unnamed;

/** Restart lambda of JoinStatusViews.StatusContent: shows the status again with the captured arguments. */
public final class StatusContentRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String title;
    public final kq3 modifier;
    public final String subtitle;
    public final WaitState style;
    public final String testTag;
    public final int changed;
    public final int defaults;

    public StatusContentRestartLambda(String title, kq3 modifier, String subtitle, WaitState style, String testTag, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.style = style;
        this.testTag = testTag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        JoinStatusViews.StatusContent(title, modifier, subtitle, style, testTag, (ug2) composer, uy1.U(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
