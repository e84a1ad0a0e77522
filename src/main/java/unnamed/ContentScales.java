package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** The real ContentScale values under another holder name. */
public final class ContentScales {
    public static final ContentScale CROP = ContentScale.Companion.getCrop();

    private ContentScales() {
    }
}
