/*
 * Captures the arguments of one settings item. When invoked with a composer, it renders
 * SettingsItems.settingsItem with those values.
 */
package unnamed;

public final class SettingsContentLambda implements sf2 {
    public final String title;
    public final boolean enabled;
    public final cf2 content;
    public final boolean checked;
    public final boolean editable;
    public final boolean visible;
    public final String hint;
    public final kd1 colors;
    public final int flags2;

    public SettingsContentLambda(final String s, final boolean b, final cf2 cf, final boolean b2, final boolean b3, final boolean b4, final String s2, final kd1 kt, final int k) {
        this.title = s;
        this.enabled = b;
        this.content = cf;
        this.checked = b2;
        this.editable = b3;
        this.visible = b4;
        this.hint = s2;
        this.colors = kt;
        this.flags2 = k;
    }

    @Override
    public final Object h(final Object o, final Object o2) {
        final ug2 composer = (ug2)o;
        ((Integer)o2).getClass();
        // Sets bit 0 of the stored flags and passes them through uy1.U as the changed-flags value.
        // The Integer argument is only null-checked, and the call returns the unit value o66.a.
        final int updateChangedFlags = uy1.U(this.flags2 | 0x1);
        SettingsItems.settingsItem(this.title, this.enabled, this.content, this.checked, this.editable, this.visible, this.hint, this.colors, composer, updateChangedFlags);
        return o66.a;
    }
}
