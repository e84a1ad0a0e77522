package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The person screen's confirm dialogs (AppUtils): AppKit's ConfirmDialog with the confirm button enabled by
 * enabled, and below the message an optional content slot (the family link dialog lists the matching members there).
 */
object ConfirmDialogs {
    @JvmStatic
    @Composable
    fun confirm(title: String, message: String?, confirmLabel: String, onConfirm: () -> Any?, onDismiss: () -> Any?,
                destructive: Boolean, enabled: Boolean, content: Any? = null) {
        if (content == null) {
            ConfirmDialog(title, message, confirmLabel, { onConfirm() }, { onDismiss() }, destructive, !enabled)
            return
        }
        val colors = AppTheme.colors(currentComposer)
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                TextButton({ onConfirm() }, enabled = enabled) {
                    Text(confirmLabel, color = Color((if (destructive) colors.error else colors.accent).toULong()))
                }
            },
            dismissButton = { TextButton({ onDismiss() }) { Text(stringResource(2131689924), color = Color(colors.secondaryText.toULong())) } },
            title = { Text(title, color = Color(colors.textPrimary.toULong())) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (message != null) {
                        Text(message, color = Color(colors.secondaryText.toULong()))
                    }
                    @Suppress("UNCHECKED_CAST")
                    (content as @Composable () -> kotlin.Unit)()
                }
            },
            containerColor = Color(colors.surface.toULong()),
        )
    }

    /** The family link dialog's list: the matching members' names, one a line (CapturedLambda kind 18). */
    @JvmStatic
    @Composable
    fun names(names: List<*>) {
        val colors = AppTheme.colors(currentComposer)
        for (name in names) {
            Text(name.toString(), color = Color(colors.textPrimary.toULong()))
        }
    }

    /**
     * The person screen's overflow menu (PersonMenuContentLambda): one item, Delete for a family member and Link for
     * anyone else; a tap closes the menu and raises the prompt that shows the matching confirm dialog.
     */
    @JvmStatic
    @Composable
    fun personMenu(isFamily: Boolean, menuOpen: MutableState<Any?>, prompt: MutableState<Any?>) {
        val label = stringResource(if (isFamily) ai.welneren.R.string.common_delete else ai.welneren.R.string.family_link)
        DropdownMenuItem({ Text(label) }, {
            menuOpen.value = false
            prompt.value = true
        })
    }
}
