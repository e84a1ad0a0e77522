package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable

/** FamilyScreenLambda's person picker pieces: a checkable person row and a notice line. */
object CardRefresher {
    /** A person's row: the leading avatar, name and details, and a checkbox; a tap on the row toggles it. */
    @JvmStatic
    @Composable
    fun personRow(title: String, subtitle: String?, checked: Boolean, leading: ComposableContent, onCheckedChange: ef2) {
        // ListRow hands its slots the row, so both are row content.
        @Suppress("UNCHECKED_CAST")
        val avatar: @Composable RowScope.() -> kotlin.Unit = { (leading.lambda as @Composable () -> kotlin.Unit)() }
        val box: @Composable RowScope.() -> kotlin.Unit = { Checkbox(checked, { onCheckedChange.l(it) }) }
        ListRow(title, subtitle, onClick = { onCheckedChange.l(!checked) }, leading = avatar, trailing = box)
    }

    /** The screen's notice, when it has one; a tap runs onClick. */
    @JvmStatic
    @Composable
    fun noticeBanner(notice: String?, onClick: cf2) {
        if (notice != null) {
            ListRow(notice, onClick = { onClick.a() })
        }
    }
}
