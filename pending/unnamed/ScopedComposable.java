/*
 * Replays a PanelContent.draw call using seven captured arguments plus stored flags, taking only
 * the composer at call time. The result is always Unit2.INSTANCE.
 */
package unnamed;

public final class ScopedComposable implements Function2 {
    public final Controller owner;
    public final boolean style;
    public final Styling options;
    public final boolean changed;
    public final long color;
    public final float alpha;
    public final UiModifier modifier;
    public final int flags;

    public ScopedComposable(Controller owner, boolean style, Styling options, boolean changed, long color, float alpha, UiModifier modifier, int flags) {
        this.owner = owner;
        this.style = style;
        this.options = options;
        this.changed = changed;
        this.color = color;
        this.alpha = alpha;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        GroupComposer composer = (GroupComposer) object;
        ((Integer) object2).getClass();
        // The second argument is only null-checked and cast; its value is otherwise unused. Bit 0
        // is forced on in the stored flags before they pass through ChangedFlags.update.
        int updatedFlags = ChangedFlags.update(this.flags | 1);
        PanelContent.draw(this.owner, this.style, this.options, this.changed, this.color, this.alpha, this.modifier, composer, updatedFlags);
        return Unit2.INSTANCE;
    }
}
