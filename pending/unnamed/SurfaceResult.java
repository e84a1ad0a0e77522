/*
 * Immutable pair of a result code and a non-null Surface, with value equality. The code is stored
 * as a byte, so only its low eight bits are kept: 300 becomes 44 and 256 becomes 0. A null surface
 * is reported and then rejected with a NullPointerException.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult {
    public final byte resultCode;
    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = (byte) resultCode;
        if (surface == null) {
            ErrorReporter.reportNull("Null surface");
            throw null;
        }
        this.surface = surface;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof SurfaceResult) {
                SurfaceResult other = (SurfaceResult) o;
                if (resultCode == other.resultCode && surface.equals(other.surface)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (resultCode ^ 1000003) * 1000003;
        return surface.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        return "Result{resultCode=" + resultCode + ", surface=" + surface + "}";
    }
}
