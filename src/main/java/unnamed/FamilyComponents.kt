package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The family screens' cards (invite, join): a status card while something is under way, a card for an
 * answer with its follow-up action, an error card, and a plain message. Colours and styles are the theme's.
 */
object FamilyComponents {
    /** The side padding the family screens give their cards (dp). */
    @JvmField
    val HORIZONTAL_PADDING = 20f

    /** Kotlin's delegated-property table of the screens' `by` states (none is read through it). */
    @JvmField
    val DELEGATED_PROPERTIES: Array<PropertyRef?> = arrayOf()

    @JvmStatic
    @Composable
    fun StatusCard(title: String, modifier: Modifier?, message: String?, icon: Arrangement2? = null, testTag: String? = null) {
        val colors = AppTheme.colors(currentComposer)
        var cardModifier = ModifierAdapter.real(modifier ?: Modifier).fillMaxWidth()
        if (testTag != null) cardModifier = cardModifier.testTag(testTag)
        Surface(cardModifier, RoundedCornerShape(16.dp), color(colors.surface)) {
            Row(Modifier.padding(16.dp), Arrangement.spacedBy(12.dp), Alignment.CenterVertically) {
                if (icon != null) AppIcon(icon, null, null, colors.accent)
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(title, color = color(colors.textPrimary), style = Theme.typography(currentComposer).bodyStrong.style)
                    if (message != null) {
                        Text(message, color = color(colors.secondaryText), style = Theme.typography(currentComposer).body.style)
                    }
                }
            }
        }
    }

    /** An answer (a declined request) with its follow-up (try again) and a way to leave (done). */
    @JvmStatic
    @Composable
    fun ConfirmCard(message: String, actionLabel: String, onAction: Action, onDone: Action, modifier: Modifier?) {
        val colors = AppTheme.colors(currentComposer)
        Surface(ModifierAdapter.real(modifier ?: Modifier).fillMaxWidth(), RoundedCornerShape(16.dp), color(colors.surface)) {
            Column(Modifier.padding(16.dp), Arrangement.spacedBy(12.dp)) {
                Text(message, color = color(colors.textPrimary), style = Theme.typography(currentComposer).body.style)
                Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp, Alignment.End)) {
                    TextButton({ onDone.invoke() }) {
                        Text(stringResource(ai.welneren.R.string.common_done), color = color(colors.secondaryText))
                    }
                    PrimaryButton(actionLabel, { onAction.invoke() })
                }
            }
        }
    }

    /** A failure (an expired invite) in the error colour, with the action that starts over. */
    @JvmStatic
    @Composable
    fun ErrorCard(title: String, actionLabel: String, onAction: Action, modifier: Modifier?) {
        val colors = AppTheme.colors(currentComposer)
        Surface(ModifierAdapter.real(modifier ?: Modifier).fillMaxWidth(), RoundedCornerShape(16.dp), color(colors.surface)) {
            Column(Modifier.padding(16.dp), Arrangement.spacedBy(12.dp)) {
                Text(title, color = color(colors.error), style = Theme.typography(currentComposer).bodyStrong.style)
                PrimaryButton(actionLabel, { onAction.invoke() })
            }
        }
    }

    /** A plain message (who joined) in the page's side padding. */
    @JvmStatic
    @Composable
    fun MessageText(text: String, modifier: Modifier?) {
        Text(text, ModifierAdapter.real(modifier ?: Modifier).padding(horizontal = HORIZONTAL_PADDING.dp, vertical = 16.dp),
            color(AppTheme.colors(currentComposer).textPrimary), style = Theme.typography(currentComposer).body.style)
    }

    private fun color(raw: Long) = Color(raw.toULong())
}
