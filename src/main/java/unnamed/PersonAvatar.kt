package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Man
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Woman
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * A person's round avatar (the profile header: no name, the profile's "sex" entry, true,
 * 56 wide; the people lists' leading slots: no name, sex and size left to their defaults): the first letter of the
 * name, or with no name the figure of the sex the profile stores ("男" / "女"), else a plain person; highlight
 * draws it in the accent colour, otherwise muted. SharedHelpers.PersonAvatar is the same avatar.
 */
object PersonAvatar {
    @JvmStatic @Composable
    fun avatar(name: String, sex: String? = "", highlight: Boolean = false, size: Float = 40f, modifier: Modifier? = null) {
        val color = if (highlight) AppTheme.colors.accent else AppTheme.colors.muted
        Box(
            ModifierAdapter.real(modifier ?: Modifier).size(size.dp).clip(CircleShape).background(color.copy(alpha = 0.14f)),
            contentAlignment = Alignment.Center,
        ) {
            if (name.isNotEmpty()) {
                Text(name.take(1), color = color, style = AppTheme.typography.body)
            } else {
                val figure = when (sex) { "男" -> Icons.Filled.Man; "女" -> Icons.Filled.Woman; else -> Icons.Filled.Person }
                Icon(figure, contentDescription = null, tint = color, modifier = Modifier.size((size * 0.6f).dp))
            }
        }
    }
}
