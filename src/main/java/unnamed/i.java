package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

/** Image size helpers: a the default bitmap config, d a side's pixels (an undefined side by scale). */
public final class i {
    public static final Bitmap.Config a = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;

    private i() {
    }

    public static int d(Integer side, ImageScale scale) {
        if (side != null) return side;
        return scale == ImageScale.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
