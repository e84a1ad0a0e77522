package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** FamilyMembersContent's member rows: a highlighted row lies on the accent's soft fill; any other row stays as it is. */
object ModifierBuilders {
    @JvmStatic
    @Composable
    fun highlight(modifier: Modifier, highlighted: Boolean): Modifier =
        if (highlighted) modifier.background(Color(Theme.colors(currentComposer).accentContainer.toULong())) else modifier
}
