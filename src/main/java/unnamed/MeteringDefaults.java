/*
 * A shared one-element array holding a metering rectangle whose position, size and weight are all
 * zero.
 */
package unnamed;

import android.hardware.camera2.params.MeteringRectangle;

public abstract class MeteringDefaults {
    public static final MeteringRectangle[] DEFAULT_REGIONS = {new MeteringRectangle(0, 0, 0, 0, 0)};
}
