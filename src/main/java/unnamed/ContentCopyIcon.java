package unnamed;

/** The copy icon (the real Icons.Outlined.ContentCopy) under its short name. */
public final class ContentCopyIcon {
    private ContentCopyIcon() {
    }

    public static su2 a() {
        return new su2(androidx.compose.material.icons.outlined.ContentCopyKt.getContentCopy(
                androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
}
