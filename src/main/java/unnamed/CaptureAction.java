/*
 * Callback that stores nine constructor arguments and, on invoke, passes them with the composer to
 * CoroutineLauncher.capture, turning timeout into changed flags and fullscreen back into 1 or 0.
 */
package unnamed;

public final class CaptureAction implements BiCallback {
    public final String name;
    public final ComposeModifier config;
    public final Style2 mode;
    public final byte flags;
    public final boolean enabled;
    public final int level;
    public final boolean fullscreen;
    public final int timeout;
    public final short priority;

    public CaptureAction(String str, ComposeModifier composeModifier, Style2 style2, int i, boolean z, int i2, int z2, int i3, int s) {
        this.name = str;
        this.config = composeModifier;
        this.mode = style2;
        // Narrowing keeps only the low 8 bits, so 300 becomes 44.
        this.flags = (byte) i;
        this.enabled = z;
        this.level = i2;
        this.fullscreen = z2 != 0;
        this.timeout = i3;
        // Narrowing keeps the low 16 bits, so 70000 becomes 4464.
        this.priority = (short) s;
    }

    @Override
    public Object invoke(Object composer, Object timeout) {
        // Or-ing 1 sets the lowest bit of the stored timeout before ChangedFlags.update, e.g. 6
        // becomes 7.
        int changed = ChangedFlags.update(this.timeout | 1);
        CoroutineLauncher.capture(this.name, this.config, this.mode, this.flags, this.enabled, this.level, this.fullscreen ? 1 : 0, (ComposerRef) composer, changed, priority);
        return UnitValue.INSTANCE;
    }
}
