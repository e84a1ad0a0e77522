/*
 * Pairs an optional preview size with a fit-to-screen flag; DEFAULT has no size and the flag off.
 */
package unnamed;

import android.util.Size;

public final class ResolutionInfo {
    public Size previewSize;
    public boolean fitToScreen;

    /**
     * Shared instance with mutable public fields, so a change to it is seen by every user of
     * DEFAULT.
     */
    public static final ResolutionInfo DEFAULT;

    static {
        ResolutionInfo resolutionInfo = new ResolutionInfo();
        resolutionInfo.previewSize = null;
        resolutionInfo.fitToScreen = false;
        DEFAULT = resolutionInfo;
    }
}
