/*
 * Wraps platform WindowInsets and lazily converts the system-gesture, mandatory system-gesture and
 * tappable-element insets into EdgeInsets, keeping each result in its own field after the first
 * request. Both constructors clear all three fields, so an instance built from another one
 * computes its own values instead of reusing that instance's cached ones.
 */
package unnamed;

import android.view.WindowInsets;

public class CachedWindowInsets extends InsetsImpl {
    public EdgeInsets mandatorySystemGestureInsets;
    public EdgeInsets systemGestureInsets;
    public EdgeInsets tappableElementInsets;

    public CachedWindowInsets(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    @Override
    public EdgeInsets getMandatorySystemGestureInsets() {
        EdgeInsets edgeInsetsFromInsets =
                this.mandatorySystemGestureInsets;
        // Null means not yet converted; the converted value is stored so later calls skip
        // EdgeInsets.fromInsets, and the two getters below follow the same pattern.
        if (edgeInsetsFromInsets == null) {
            edgeInsetsFromInsets = EdgeInsets.fromInsets(this.platformInsets.getMandatorySystemGestureInsets());
            this.mandatorySystemGestureInsets = edgeInsetsFromInsets;
        }
        return edgeInsetsFromInsets;
    }

    @Override
    public EdgeInsets getSystemGestureInsets() {
        EdgeInsets edgeInsets = this.systemGestureInsets;
        if (edgeInsets == null) {
            edgeInsets = EdgeInsets.fromInsets(this.platformInsets.getSystemGestureInsets());
            this.systemGestureInsets = edgeInsets;
        }
        return edgeInsets;
    }

    @Override
    public EdgeInsets getTappableElementInsets() {
        EdgeInsets edgeInsetsFromInsets =
                this.tappableElementInsets;
        if (edgeInsetsFromInsets == null) {
            edgeInsetsFromInsets = EdgeInsets.fromInsets(this.platformInsets.getTappableElementInsets());
            this.tappableElementInsets = edgeInsetsFromInsets;
        }
        return edgeInsetsFromInsets;
    }

    @Override
    public InsetsCompat inset(int i, int i2, int i3, int i4) {
        // The shrunk insets come back as a new InsetsCompat wrapping the platform's result, so
        // this object's caches stay tied to the unshrunk insets.
        return InsetsCompat.wrap(this.platformInsets.inset(i, i2, i3, i4), null);
    }

    @Override
    public void setStableInsets(EdgeInsets edgeInsets) {
    }

    public CachedWindowInsets(InsetsCompat insetsCompat, CachedWindowInsets cachedWindowInsets) {
        super(insetsCompat, cachedWindowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }
}
