/*
 * Pairs window bounds, stored as an androidx Bounds, with a density; a Rect is converted on
 * construction. getBounds builds a new Rect from the four edges on each call, so changing it
 * leaves the stored Bounds untouched. equals requires exactly the WindowMetrics class, compares
 * bounds with LocaleOps.s and density with ==, and hashCode combines the same two fields.
 */
package unnamed;

import android.graphics.Rect;

import androidx.window.core.Bounds;

public final class WindowMetrics {
    public final Bounds _bounds;
    public final float density;

    public WindowMetrics(Rect rect, float density) {
        Bounds boundsAdapter = new Bounds(rect);
        this._bounds = boundsAdapter;
        this.density = density;
    }

    public WindowMetrics(Bounds bounds, float density) {
        this._bounds = bounds;
        this.density = density;
    }

    public final Rect getBounds() {
        Bounds adapter = this._bounds;
        adapter.getClass();
        return new Rect(adapter.getLeft(), adapter.getTop(), adapter.getRight(), adapter.getBottom());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> objClass = obj != null ? obj.getClass() : null;
        if (!WindowMetrics.class.equals(objClass)) {
            return false;
        }
        obj.getClass();
        WindowMetrics other = (WindowMetrics) obj;

        if (!LocaleOps.s(this._bounds, other._bounds)) {
            return false;
        }
        return this.density == other.density;
    }

    @Override
    public final int hashCode() {
        int result = this._bounds.hashCode() * 31;
        return Float.hashCode(this.density) + result;
    }

    @Override
    public final String toString() {
        return "WindowMetrics(_bounds=" + this._bounds + ", density=" + this.density + ")";
    }
}
