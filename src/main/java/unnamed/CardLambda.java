package unnamed;

/** Written from its caller (the backup export dialog, ContentLambda4 5, kind 20): the image choice card (ScreenRows.imagesChoice). */
public final class CardLambda implements tf2 {
    public final androidx.compose.runtime.MutableState imagesSize;
    public final android.content.Context context;
    public final androidx.compose.runtime.MutableState includeImages;
    public final byte kind;

    public CardLambda(androidx.compose.runtime.MutableState imagesSize, android.content.Context context,
                      androidx.compose.runtime.MutableState includeImages, byte kind) {
        this.imagesSize = imagesSize;
        this.context = context;
        this.includeImages = includeImages;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object obj, Object obj2) {
        ug2 composer = (ug2) obj;
        int changed = (Integer) obj2;
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            ScreenRows.imagesChoice(imagesSize, context, includeImages, composer, 0);
        } else {
            composer.U();
        }
        return kotlin.Unit.INSTANCE;
    }
}
