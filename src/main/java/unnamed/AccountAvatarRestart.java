/*
 * Holds one drawAccountAvatar call's arguments so the composer can run the avatar again when its
 * scope restarts; invoke replays them unchanged.
 */
package unnamed;

/** Restart lambda of ComposeAvatars.drawAccountAvatar: draws the account's avatar again. */
public final class AccountAvatarRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AccountEntry account;
    public final float size;
    public final ComposeModifier modifier;
    public final int changed;
    public final int defaults;

    public AccountAvatarRestart(AccountEntry account, float size, ComposeModifier modifier, int changed, int defaults) {
        this.account = account;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer argument is cast to Composer, and changed gets its lowest bit set before
        // ChangedFlags.update.
        ComposeAvatars.drawAccountAvatar(account, size, modifier, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
