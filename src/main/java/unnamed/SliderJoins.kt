@file:JvmName("SliderJoins")

package unnamed

import androidx.compose.material3.SliderColors
import androidx.compose.ui.graphics.Color

/** Joins between ProgressColors and the real SliderColors (Java can neither read its Color getters nor call its constructor). */
fun progressColors(c: SliderColors): ProgressColors = ProgressColors(
    c.thumbColor.value.toLong(), c.activeTrackColor.value.toLong(), c.activeTickColor.value.toLong(),
    c.inactiveTrackColor.value.toLong(), c.inactiveTickColor.value.toLong(), c.disabledThumbColor.value.toLong(),
    c.disabledActiveTrackColor.value.toLong(), c.disabledActiveTickColor.value.toLong(),
    c.disabledInactiveTrackColor.value.toLong(), c.disabledInactiveTickColor.value.toLong()
)

/** The real SliderColors from ProgressColors' ten colours. */
fun sliderColors(p: ProgressColors): SliderColors = SliderColors(
    Color(p.thumbColor.toULong()), Color(p.activeTrackColor.toULong()), Color(p.activeTickColor.toULong()),
    Color(p.inactiveTrackColor.toULong()), Color(p.inactiveTickColor.toULong()), Color(p.disabledThumbColor.toULong()),
    Color(p.disabledActiveTrackColor.toULong()), Color(p.disabledActiveTickColor.toULong()),
    Color(p.disabledInactiveTrackColor.toULong()), Color(p.disabledInactiveTickColor.toULong())
)
