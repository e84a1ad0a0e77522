package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The vault item form's widgets on the real material3 API, as VaultItemForms calls them (CoroutineLauncher.chip,
 * checkbox, checkboxColors, wrapContent; ComposableLambdas.chipIcon).
 */
object VaultFormJoins {
    /** A mail suggestion chip's leading icon. */
    @JvmField
    val chipIcon: @Composable () -> kotlin.Unit = { Icon(Icons.Outlined.Email, null, Modifier.size(16.dp)) }
}

/** A chip with its label, selected or not (the real FilterChip), with the icons given. */
@Composable
fun FormChip(label: String, selected: Boolean, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean = true,
             leadingIcon: Any? = null, trailingIcon: Any? = null) {
    @Suppress("UNCHECKED_CAST")
    FilterChip(selected, { onClick() }, { Text(label) }, ModifierAdapter.real(modifier ?: Modifier), enabled,
        leadingIcon as (@Composable () -> kotlin.Unit)?, trailingIcon as (@Composable () -> kotlin.Unit)?)
}

/** The real Checkbox. */
@Composable
fun FormCheckbox(checked: Boolean, onCheckedChange: ((Boolean) -> kotlin.Unit)?, modifier: Modifier?, colors: CheckboxColors) {
    Checkbox(checked, onCheckedChange, ModifierAdapter.real(modifier ?: Modifier), colors = colors)
}

/** The checkbox colours with the checked box in checkedColor; an unspecified colour keeps the theme's. */
@Composable
fun formCheckboxColors(checkedColor: Long): CheckboxColors = CheckboxDefaults.colors(checkedColor = Color(checkedColor.toULong()))

/** A screen's content in a Box that wraps it. */
@Composable
fun WrappedContent(content: @Composable () -> kotlin.Unit) {
    Box { content() }
}
