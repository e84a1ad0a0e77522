/*
 * An immutable value that describes one camera input: the input size, a crop rectangle, the camera
 * object, a rotation in degrees and a mirroring flag. equals, hashCode and toString all cover
 * these same five fields. Two instances built from equal arguments therefore compare equal and
 * hash alike, so they work as keys in hash-based collections.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class CameraInputInfo {
    public final Size inputSize;
    public final Rect inputCropRect;
    public final jg0 cameraInternal;
    public final int rotationDegrees;
    public final boolean mirroring;

    public CameraInputInfo(
            Size inputSize, Rect cropRect, jg0 cameraInternal, int rotationDegrees, boolean mirroring) {
        // Only the input size is checked. If the reporter returns, `throw null` raises a
        // NullPointerException, so a constructed instance never holds a null inputSize; the other
        // arguments are stored as given.
        if (inputSize == null) {
            ErrorReporter.g("Null inputSize");
            throw null;
        }
        this.inputSize = inputSize;
        this.inputCropRect = cropRect;
        this.cameraInternal = cameraInternal;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else {
            if (obj instanceof CameraInputInfo) {
                CameraInputInfo other = (CameraInputInfo) obj;
                jg0 thisCamera = this.cameraInternal;
                jg0 otherCamera = other.cameraInternal;
                // All five fields take part. The camera is compared null-safely, so two instances
                // with no camera can still be equal, while the size and crop rectangle use their
                // own equals.
                if (inputSize.equals(other.inputSize)
                        && inputCropRect.equals(other.inputCropRect)
                        && (thisCamera == null
                        ? otherCamera == null
                        : thisCamera.equals(otherCamera))
                        && this.rotationDegrees == other.rotationDegrees
                        && this.mirroring == other.mirroring) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // This is the usual multiply-by-1000003 and XOR chain over the fields in declaration
        // order. A null camera contributes 0, and the flag contributes 1231 for true or 1237 for
        // false, the same values as Boolean.hashCode.
        int hashCode =
                (((inputSize.hashCode() ^ 1000003) * 1000003 ^ inputCropRect.hashCode())
                        * 1000003);
        jg0 cameraInternal = this.cameraInternal;

        return ((((hashCode ^ (cameraInternal == null ? 0 : cameraInternal.hashCode()))
                * 1000003)
                ^ this.rotationDegrees)
                * 1000003)
                ^ (this.mirroring ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null camera as the text null instead of throwing.
        String cameraInternalStr = String.valueOf(this.cameraInternal);
        int rotationDegrees = this.rotationDegrees;
        boolean mirroring = this.mirroring;
        StringBuilder sb =
                new StringBuilder(
                        "CameraInputInfo{inputSize="
                                + inputSize.toString()
                                + ", inputCropRect="
                                + inputCropRect
                                + ", cameraInternal="
                                + cameraInternalStr
                                + ", rotationDegrees="
                                + rotationDegrees
                                + ", mirroring=");
        sb.append(mirroring);
        sb.append("}");
        return sb.toString();
    }
}
