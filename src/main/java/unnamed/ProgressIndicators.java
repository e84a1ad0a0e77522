package unnamed;

import androidx.compose.material3.SliderKt;
import androidx.compose.ui.Modifier;

/** The real material3 Slider under the name ContentLambda4 calls it by. */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /**
     * enabled arrives as the placeholder false, and the caller's changed bits carry no value for its slot:
     * the slider's own default (enabled) stands, as for the finished callback, passed in the default mask.
     */
    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled, Dimensions range,
            int steps, ProgressColors colors, Object interactionSource, androidx.compose.runtime.Composer composer, int changed) {
        SliderKt.Slider(value, onValueChange, modifier, enabled, range.toRange(), steps, null, colors.toSliderColors(),
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, composer, changed,
                (1 << 3) | (1 << 6) | (1 << 8));
    }
}
