/*
 * Keeps the dismiss and save callbacks and change flags from the section's first call, so that h
 * can call the section again with them and the composer it is handed.
 */
package unnamed;

/** Runs ComposeSupport.SettingsFormSection again with its arguments (its restart lambda). */
public final class SettingsFormSectionRestart implements sf2 {
    public final cf2 onDismiss;
    public final ef2 onSave;
    public final int changed;
    public final byte kind;

    public SettingsFormSectionRestart(cf2 onDismiss, ef2 onSave, int changed, byte kind) {
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object flags) {
        // The stored flags go in with their lowest bit set; h's own flags argument is not read.
        ComposeSupport.SettingsFormSection(onDismiss, onSave, (ug2) composer, uy1.U(changed | 1));
        return o66.a;
    }
}
