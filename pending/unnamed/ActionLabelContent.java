/*
 * Renders an action with its label in a composition: the constructor stores the action, modifier,
 * expanded flag, arrangement and label, and invoke either wraps the arrangement and label in a
 * content lambda passed with the other fields to ActionLayouts.render, or skips rendering.
 */
package unnamed;

public final class ActionLabelContent
        implements SuspendFunction2 {
    public final Action action;
    public final ComposeModifier modifier;
    public final boolean expanded;
    public final Arrangement2 arrangement;
    public final String label;

    public ActionLabelContent(Action action, ComposeModifier modifier, boolean expanded, Arrangement2 arrangement, String label) {
        this.action = action;
        this.modifier = modifier;
        this.expanded = expanded;
        this.arrangement = arrangement;
        this.label = label;
    }

    /**
     * Bit 0 and bits 0–1 of changed decide the composer.R call. When it returns false, nothing is
     * rendered and composer.U is called instead.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        ug2 composer = (ug2) o;
        // The cast throws when o2 is null or not a Number.
        int changed = ((Number) o2).intValue();
        if (composer.R(changed & 1, (changed & 0x3) != 2)) {
            // The label lambda is rebuilt on each rendering pass from the stored arrangement and
            // label.
            LambdaHolder content = LambdaFactory.create(-1301085432, new ContentLambda(this.arrangement, this.label, false, (byte) 3), composer);
            ActionLayouts.render(this.action, this.modifier, this.expanded, null, null, content, composer, 0x180000, 56);
        } else {
            composer.U();
        }
        return Unit2.INSTANCE;
    }
}
