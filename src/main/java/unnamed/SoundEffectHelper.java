/*
 * Singleton that maps a focus direction to its sound-effect constant through SoundEffectConstants,
 * passing the flag through unchanged.
 */
package unnamed;

import android.view.SoundEffectConstants;

public final class SoundEffectHelper {
    public static final SoundEffectHelper INSTANCE = new SoundEffectHelper();

    public final int getFocusDirectionConstant(int direction, boolean swallowReturnValue) {
        return SoundEffectConstants.getConstantForFocusDirection(direction, swallowReturnValue);
    }
}
