/*
 * Reads material3's default slider colours for a colour scheme and converts them through
 * SliderJoins into the long-based ProgressColors that callers pass around.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;

/** The real SliderDefaults' colours for a colour scheme, as ProgressColors. */
public final class ProgressDefaults {
    /**
     * This is the singleton instance; defaultColors is static and needs none.
     */
    public static final ProgressDefaults INSTANCE = new ProgressDefaults();

    private ProgressDefaults() {
    }

    public static ProgressColors defaultColors(ColorScheme scheme) {
        SliderColors c = SliderDefaults.INSTANCE.getDefaultSliderColors$material3(scheme);
        return SliderJoins.progressColors(c);
    }
}
