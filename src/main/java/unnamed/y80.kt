package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect

/** A runner that asks for its area to be scrolled into view: it holds a real BringIntoViewRequester (h03.f hands it to the modifier). */
interface ExclusiveRunner2 {
    suspend fun run(rect: Rect?)
}

/** The real BringIntoViewRequester as the files make and run it. */
class y80 : ExclusiveRunner2 {
    @JvmField
    val real: BringIntoViewRequester = BringIntoViewRequester()

    override suspend fun run(rect: Rect?) = real.bringIntoView(rect)
}
