/*
 * Holds the arguments of one drawAvatar call, so that invoking it with a composer draws the same
 * avatar again and passes the captured defaults through unchanged.
 */
package unnamed;

/** Restart lambda of ComposeAvatars.drawAvatar: draws the avatar again with the captured arguments. */
public final class AvatarRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String name;
    public final long color;
    public final float size;
    public final ComposeModifier modifier;
    public final AssetType platform;
    public final int changed;
    public final int defaults;

    public AvatarRestart(String name, long color, float size, ComposeModifier modifier, AssetType platform, int changed, int defaults) {
        this.name = name;
        this.color = color;
        this.size = size;
        this.modifier = modifier;
        this.platform = platform;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is set on the captured changed flags, and ChangedFlags.update turns the result
        // into the flags that drawAvatar receives.
        ComposeAvatars.drawAvatar(name, color, size, modifier, platform, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
