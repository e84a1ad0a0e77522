/*
 * Restart lambda for ComposeSupport.ProviderButton. It keeps the label, icon, dark and enabled
 * flags, test tag and click handler, so the button can be composed again with identical arguments.
 */
package unnamed;

/** Runs ComposeSupport.ProviderButton again with its arguments (its restart lambda). */
public final class ProviderButtonRestart implements sf2 {
    public final String label;
    public final int iconRes;
    public final boolean dark;
    public final boolean enabled;
    public final String testTag;
    public final cf2 onClick;
    public final int changed;

    public ProviderButtonRestart(String label, int iconRes, boolean dark, boolean enabled, String testTag, cf2 onClick, int changed) {
        this.label = label;
        this.iconRes = iconRes;
        this.dark = dark;
        this.enabled = enabled;
        this.testTag = testTag;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object flags) {
        // changed | 1 sets the lowest bit before the flags go back through uy1.U. The incoming
        // flags argument is not used.
        ComposeSupport.ProviderButton(label, iconRes, dark, enabled, testTag, onClick, (ug2) composer, uy1.U(changed | 1));
        return o66.a;
    }
}
