package unnamed;

// A copy of CameraX camera2's output size quirks: no job reaches it and the real library stands in,
// so it waits here.

import androidx.camera.camera2.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.compat.quirk.ExtraSupportedOutputSizeQuirk;

public final class CameraQuirks {
    public final CameraCompatInfo compatInfo;
    public final ExcludedSupportedSizesQuirk excludedSizesQuirk;
    public final ExtraSupportedOutputSizeQuirk extraOutputSizeQuirk;

    public CameraQuirks(CameraCompatInfo compatInfo) {
        this.compatInfo = compatInfo;
        // Both quirks are looked up once, at construction. This instance keeps those two results.
        this.excludedSizesQuirk = (ExcludedSupportedSizesQuirk) QuirkRegistry.getInstance().get(ExcludedSupportedSizesQuirk.class);
        this.extraOutputSizeQuirk = (ExtraSupportedOutputSizeQuirk) QuirkRegistry.getInstance().get(ExtraSupportedOutputSizeQuirk.class);
    }
}
