/*
 * Holds the saved state of BitmapProcessor.process while it is suspended: the label, the resumed
 * result, and the flow, request, callback, bitmap and dispatcher values it must keep across
 * suspension points.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapSuspendContinuation extends Continuation3 {
    public Object result;

    /**
     * The sign bit set in u marks a resumed call; the lower bits hold the resume point.
     */
    public int label;

      public BitmapProcessor flow;

        public ImageLoadRequest target;

        public ImageCallback callback;

        public Bitmap bitmap;

        public DispatchQueue dispatcher;

    public final BitmapProcessor function;

    public BitmapSuspendContinuation(BitmapProcessor function, Continuation3 completion) {
        super(completion);
        this.function = function;
    }

    // Stores the resumed value, flags the call as resumed and re-enters the suspend function.
    @Override
    public final Object u(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.function.process(null, 0, this);
    }
}
