package unnamed

import android.window.BackEvent
import androidx.activity.BackEventCompat

// androidx.activity's back event under the short name the files use.

typealias fw3 = BackEventCompat

/** A back event from its swipe edge, progress, touch position and frame time. */
fun fw3(swipeEdge: Int, progress: Float, touchX: Float, touchY: Float, frameTimeMillis: Long): BackEventCompat =
    BackEventCompat(touchX, touchY, progress, swipeEdge, frameTimeMillis)

/** BackEvent.getFrameTimeMillis, which exists from API 36, newer than the SDK compiled against: looked up by reflection. */
val BackEvent.frameTimeMillis: Long
    get() = BackEvent::class.java.getMethod("getFrameTimeMillis").invoke(this) as Long
