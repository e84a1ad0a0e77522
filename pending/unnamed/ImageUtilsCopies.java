package unnamed;

// Pieces of ImageUtils, verbatim: copies of Coil's utilities (the hardware bitmap config, its empty header list, a size dimension in
// pixels by scale); nothing calls them and their Coil types stand under names no public API joins, so they wait in pending/.

import android.graphics.Bitmap;

import java.util.ArrayList;

public abstract class ImageUtilsCopies {
    public static final Bitmap.Config hardwareConfig;
    public static final HeaderList allowedMimeTypes;

    static {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap.Config config2 = Bitmap.Config.RGBA_F16;
        hardwareConfig = Bitmap.Config.HARDWARE;
        // Only a capacity; the list stays empty, so allowedMimeTypes starts with no entries.
        ArrayList arrayList = new ArrayList(20);
        allowedMimeTypes = new HeaderList((String[]) arrayList.toArray(new String[0]));
    }

    /**
     * A pixel dimension returns its px. Otherwise ordinal 0 gives MIN_VALUE, ordinal 1 gives
     * MAX_VALUE, and any other ordinal gives 0 after noWhenBranchMatched.
     */
    public static final int resolveDimension(ResultBase resultBase, ScaleMode scaleMode) {
        if (resultBase instanceof PixelDimension) {
            return ((PixelDimension) resultBase).px;
        }
        int ordinal = scaleMode.ordinal();
        if (ordinal == 0) {
            return Integer.MIN_VALUE;
        }
        if (ordinal != 1) {
            Logger2.noWhenBranchMatched();
            return 0;
        }
        return Integer.MAX_VALUE;
    }
}
