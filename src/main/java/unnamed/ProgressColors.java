/*
 * Holds a slider's ten colours as long values, in the order SliderColors takes them.
 * toSliderColors turns them back into a SliderColors through SliderJoins, and ProgressDefaults
 * builds one from material3's defaults, so colours move between the two forms.
 */
package unnamed;

import androidx.compose.material3.SliderColors;

/** A slider's ten colours in the real SliderColors' order; toSliderColors builds the real one. */
public final class ProgressColors {
    /**
     * These are the enabled-state colours: the thumb, then the active track and tick, then the
     * inactive track and tick.
     */
    public final long thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor;
    /**
     * These are the same five roles for the disabled slider, in the same order.
     */
    public final long disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor, disabledInactiveTrackColor,
            disabledInactiveTickColor;

    /**
     * Every argument is a long and is taken by position, so a swapped pair still compiles; keep
     * the order matching the fields.
     */
    public ProgressColors(long thumbColor, long activeTrackColor, long activeTickColor, long inactiveTrackColor,
            long inactiveTickColor, long disabledThumbColor, long disabledActiveTrackColor, long disabledActiveTickColor,
            long disabledInactiveTrackColor, long disabledInactiveTickColor) {
        this.thumbColor = thumbColor;
        this.activeTrackColor = activeTrackColor;
        this.activeTickColor = activeTickColor;
        this.inactiveTrackColor = inactiveTrackColor;
        this.inactiveTickColor = inactiveTickColor;
        this.disabledThumbColor = disabledThumbColor;
        this.disabledActiveTrackColor = disabledActiveTrackColor;
        this.disabledActiveTickColor = disabledActiveTickColor;
        this.disabledInactiveTrackColor = disabledInactiveTrackColor;
        this.disabledInactiveTickColor = disabledInactiveTickColor;
    }

    /**
     * Builds a new SliderColors on each call by handing this object to SliderJoins.sliderColors.
     */
    public SliderColors toSliderColors() {
        return SliderJoins.sliderColors(this);
    }
}
