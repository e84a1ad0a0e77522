/*
 * Composable lambda object that captures a screen body's title, modifier, two flags, click action,
 * subtitle and colors, and on invoke passes them with the composer to ScreenBody.content,
 * returning Unit.
 */
package unnamed;

public final class ScreenBodyContent implements ComposableFunction2 {
    public final String title;
    public final ComposeModifier state;
    public final boolean enabled;
    public final boolean expanded;
    public final Action onClick;
    public final String subtitle;
    public final BodyColors colors;

    public ScreenBodyContent(String title, ComposeModifier state, boolean enabled, boolean expanded, Action onClick, String subtitle, BodyColors colors, int flags) {
        this.title = title;
        this.state = state;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only null-checked through getClass; the changed mask handed on
        // comes from changedFlags(49), not from that argument.
        int changedFlags = ComposeUtils.changedFlags(49);
        ScreenBody.content(this.title, this.state, this.enabled, this.expanded, this.onClick, this.subtitle, this.colors, composer, changedFlags);
        return Unit2.INSTANCE;
    }
}
