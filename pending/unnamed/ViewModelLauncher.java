/*
 * Renders through ViewModelLookup.render from captured text, an enabled flag and two callbacks
 * when called with a composer. Every variant takes the same path, and the second invoke argument
 * is ignored. The changed flags passed on come from a fixed value run through
 * RuntimeUtils.updateChangedFlags.
 */
package unnamed;

public final class ViewModelLauncher implements Callback2
{
    public final byte variant;
    public final String text;
    public final boolean enabled;
    public final Action onAction;
    public final Callback1 onValueChange;
    
    public ViewModelLauncher(final String text, final boolean enabled, final Action onAction, final Callback1 onValueChange, int flags, final byte variant) {
        this.variant = variant;
        this.text = text;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            default: {
                final UiComposer composer = (UiComposer)o;
                ViewModelLookup.render(this.text, this.enabled, this.onAction, this.onValueChange, composer, RuntimeUtils.updateChangedFlags(385));
                return UnitValue.INSTANCE;
            }
            case 0: {
                final UiComposer composer2 = (UiComposer)o;
                ViewModelLookup.render(this.text, this.enabled, this.onAction, this.onValueChange, composer2, RuntimeUtils.updateChangedFlags(385));
                return UnitValue.INSTANCE;
            }
        }
    }
}
