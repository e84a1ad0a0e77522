/*
 * Unwraps a Canvas2, which must be a CanvasWrapper, to the Android Canvas it holds.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasFactory {
    public static final Canvas EMPTY_CANVAS = new Canvas();

    public static final Canvas getCanvas(Canvas2 canvas2) {
        canvas2.getClass();
        return ((CanvasWrapper) canvas2).canvas;
    }
}
