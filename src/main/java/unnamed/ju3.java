package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** kotlinx.serialization's empty serializer array, under the names the records use for it; k an image scale ratio and the default network capabilities. */
public final class ju3 {
    public static final KSerializer[] l = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /** The capabilities a new NetworkRequest.Builder has that a work request keeps only when it asks for them (not restricted, trusted, not VPN). */
    public static final int[] k = {13, 14, 15};

    /** The scale that takes a source size to a target size: the larger ratio to fill, the smaller to fit. */
    public static double k(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ImageScale scale) {
        double widthPercent = dstWidth / (double) srcWidth;
        double heightPercent = dstHeight / (double) srcHeight;
        return scale == ImageScale.FILL ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }

    /** The real AnimatedVisibility (c in a row, d in a column); a null modifier or label takes its default. */
    public static void c(boolean visible, androidx.compose.ui.Modifier modifier, EnterSpec enter, ExitSpec exit, String label,
                         Object content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible,
                modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, enter.real, exit.real,
                label == null ? "AnimatedVisibility" : label, ComposerAdapter.content(content), composer, changed, 0);
    }

    public static void d(boolean visible, androidx.compose.ui.Modifier modifier, EnterSpec enter, ExitSpec exit, String label,
                         Object content, androidx.compose.runtime.Composer composer, int changed) {
        c(visible, modifier, enter, exit, label, content, composer, changed);
    }

    private ju3() {
    }

    /** The error mark (the real Icons.Outlined.ErrorOutline). */
    public static su2 v() {
        return new su2(androidx.compose.material.icons.outlined.ErrorOutlineKt.getErrorOutline(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
}
