/*
 * Static helpers that construct Android camera2 configuration objects and read one value from a
 * view translation response.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession$StateCallback;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import java.util.ArrayList;

public abstract class SessionConfigFactory {

    /**
     * Passes the integer, the output list, the executor and the state callback directly to the
     * platform constructor in the same order.
     */
    public static ExtensionSessionConfiguration createExtensionSessionConfiguration(int i, ArrayList arrayList, CameraExecutor cameraExecutor, CameraExtensionSession$StateCallback stateCallback) {
        return new ExtensionSessionConfiguration(i, arrayList, cameraExecutor, stateCallback);
    }

    /**
     * The platform constructor takes its arguments in the other order, so the list goes first and
     * the integer second.
     */
    public static InputConfiguration createInputConfiguration(int i, ArrayList arrayList) {
        return new InputConfiguration(arrayList, i);
    }

    public static MultiResolutionStreamInfo createMultiResolutionStreamInfo(int i, int i2, String str) {
        return new MultiResolutionStreamInfo(i, i2, str);
    }

    public static TranslationResponseValue getTranslationValue(ViewTranslationResponse viewTranslationResponse) {
        // Reads the value stored under the "android:text" key of the response.
        return viewTranslationResponse.getValue("android:text");
    }

    public static void reset() {
    }
}
