/*
 * Draws the SnackbarData it receives through MainScreenParts.snackbar when composer.R allows it,
 * otherwise calling composer.U.
 */
package unnamed;

/** The main screen's message host (kind 0): each message as a snackbar (MainScreenParts.snackbar). */
public final class PaddedContentLambda implements tf2 {
    public final p53 source;
    public final byte kind;

    public PaddedContentLambda(p53 source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object g(Object data, Object obj, Object obj2) {
        ug2 composer = (ug2) obj;
        int changed = (Integer) obj2;
        // The second argument is false only when bit 0x10 is set and bit 0x01 is clear: changed 16
        // gives false, while 0 or 17 give true.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            MainScreenParts.snackbar((androidx.compose.material3.SnackbarData) data, composer, 0);
        } else {
            composer.U();
        }
        return kotlin.Unit.INSTANCE;
    }
}
