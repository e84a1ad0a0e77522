/*
 * Reruns one of a fixed set of composables when Compose restarts its group. The kind chosen at
 * construction picks the target, and the composer argument is passed through. The changed flags
 * stored at construction are reused, and the flags argument is ignored. Only kinds 2 and 3 read
 * the captured value.
 */
package unnamed;

/**
 * Restart lambdas of screens without arguments (composer, changed): kind 9 and 15
 * ComposeUtils.FamilyJoinScreen, 11 FamilySettingsScreen, 12 FamilyToggleScreen,
 * 13 and 14 ActivityEffect, 27 InboxScreen; kinds 2 and 3 run ComposeAvatars.drawTotpCode again
 * for the captured secret.
 */
public final class RestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object captured;
    public final int changed;
    public final byte kind;

    public RestartLambda(int changed, byte kind) {
        // For the screens that take no arguments, so captured stays null.
        this(null, changed, kind);
    }

    public RestartLambda(Object captured, int changed, byte kind) {
        this.captured = captured;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        // Sets the lowest bit of the stored flags before updating them (0 becomes 1), the bit
        // Compose's changed flags use to force the rerun.
        int updated = ComposeHelpers.updateChangedFlags(changed | 1);
        switch (kind) {
            case 2:
            case 3:
                ComposeAvatars.drawTotpCode((String) captured, c, updated);
                break;
            case 9:
            case 15:
                ComposeUtils.FamilyJoinScreen(updated, c);
                break;
            case 10:
                ComposeUtils.QueueScreen(updated, c);
                break;
            case 11:
                ComposeUtils.FamilySettingsScreen(updated, c);
                break;
            case 12:
                ComposeUtils.FamilyToggleScreen(updated, c);
                break;
            case 13:
            case 14:
                ComposeUtils.ActivityEffect(updated, c);
                break;
            case 27:
                ComposeUtils.InboxScreen(updated, c);
                break;
            // Any kind not listed here fails at restart time, not at construction.
            default:
                throw new IllegalStateException("RestartLambda kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
