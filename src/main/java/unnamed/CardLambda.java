/*
 * Composable content for one of two cards, chosen by kind: kind 25 draws the sync status card from
 * statusText and syncManager, and any other kind draws the image choice row from the two states
 * and the context. Each constructor fills only its own card's fields and leaves the other card's
 * fields null.
 */
package unnamed;

/**
 * Kind 20, the backup export dialog's image choice card (ContentLambda4 5: ScreenRows.imagesChoice);
 * kind 25, the sync page's status card (ContentLambda4 6: the sync's state, a tap syncs now).
 */
public final class CardLambda implements tf2 {
    public final androidx.compose.runtime.MutableState imagesSize;
    public final android.content.Context context;
    public final androidx.compose.runtime.MutableState includeImages;
    public final byte kind;
    public final String statusText;
    public final SyncManager syncManager;

    public CardLambda(androidx.compose.runtime.MutableState imagesSize, android.content.Context context,
                      androidx.compose.runtime.MutableState includeImages, byte kind) {
        this.imagesSize = imagesSize;
        this.context = context;
        this.includeImages = includeImages;
        this.kind = kind;
        this.statusText = null;
        this.syncManager = null;
    }

    public CardLambda(String statusText, SyncManager syncManager, Object contacts, byte kind) {
        this.imagesSize = null;
        this.context = null;
        this.includeImages = null;
        this.kind = kind;
        this.statusText = statusText;
        this.syncManager = syncManager;
    }

    @Override
    public Object g(Object scope, Object obj, Object obj2) {
        ug2 composer = (ug2) obj;
        int changed = (Integer) obj2;
        // The first argument is the low bit of changed; the second is false only when bit 4 is set
        // and bit 0 clear, e.g. changed 16 gives 16 & 0x11 = 16, so false, while changed 17 gives
        // 17, so true.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            // Only 25 selects the sync card, so kind 20 or any other value draws the image choice.
            if (kind == 25) {
                SyncPageKt.syncStatusCard(statusText, syncManager, composer, 0);
            } else {
                ScreenRows.imagesChoice(imagesSize, context, includeImages, composer, 0);
            }
        } else {
            composer.U();
        }
        return kotlin.Unit.INSTANCE;
    }
}
