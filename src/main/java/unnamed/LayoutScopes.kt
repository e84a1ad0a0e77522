@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints

/**
 * The scope BoxWithConstraints hands its content, under the files' name: the real scope, its
 * constraints as their packed value and its sizes in dp.
 */
class ConstraintsScope(private val real: BoxWithConstraintsScope) : LayoutScopeAdapter(real), BoxScope by real, k80 {
    @JvmField val constraints: Long = real.constraints.value

    /** maxWidth under the name NavBarContents' tab indicator (FamilyScreenLambda 0) reads. */
    override fun a(): Float = maxWidth()

    fun maxWidth(): Float = real.maxWidth.value
    fun maxHeight(): Float = real.maxHeight.value
}

/** Reads of packed layout constraints (the real Constraints). */
object ConstraintsUtil {
    @JvmStatic fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight
    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth
    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
}
