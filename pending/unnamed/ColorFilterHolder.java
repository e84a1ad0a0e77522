/*
 * Builds one shared color filter at class load from a fixed 20-entry, 4-by-5 color matrix.
 */
package unnamed;

import android.graphics.ColorMatrixColorFilter;

public abstract class ColorFilterHolder {
    public static final ColorFilterWrapper colorFilter;

    static {
        float[] arr = new float[]{1.3935f, -0.3575f, -0.036f, 0.0f, 0.0f, -0.1065f, 1.1425f, -0.036f, 0.0f, 0.0f, -0.1065f, -0.3575f, 1.464f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
        ColorFilterWrapper wrapper = new ColorFilterWrapper(new ColorMatrixColorFilter(arr));
        // The wrapper also keeps the raw matrix array it was built from.
        wrapper.matrix = arr;
        colorFilter = wrapper;
    }

}
