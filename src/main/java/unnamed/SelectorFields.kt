@file:JvmName("SelectorFields")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A labelled dropdown over options (RepaymentFormContent; value and label pairs); choosing one
 * calls onSelect with its value (AppKit's DropdownSelector under its label).
 */
@Composable
fun dropdown(label: String, options: List<*>, selected: Any?, onSelect: (Any?) -> Any?, modifier: Modifier? = null,
             placeholder: String? = null) {
    Column(ModifierAdapter.real(modifier ?: Modifier)) {
        Text(label, color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
        if (selected == null && placeholder != null) {
            Text(placeholder)
        }
        DropdownSelector(options, selected, { onSelect(it) })
    }
}
