package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** kotlinx.serialization's empty serializer array, under the names the records use for it; k an image scale ratio. */
public final class ju3 {
    public static final KSerializer[] l = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /** The scale that takes a source size to a target size: the larger ratio to fill, the smaller to fit. */
    public static double k(int srcWidth, int srcHeight, int dstWidth, int dstHeight, k15 scale) {
        double widthPercent = dstWidth / (double) srcWidth;
        double heightPercent = dstHeight / (double) srcHeight;
        return scale == k15.FILL ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }

    private ju3() {
    }
}
