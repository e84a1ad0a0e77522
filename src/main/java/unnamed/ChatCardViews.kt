package unnamed

import ai.welneren.R
import ai.welneren.agent.ChatCard
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountBalance
import androidx.compose.material.icons.outlined.Alarm
import androidx.compose.material.icons.outlined.Call
import androidx.compose.material.icons.outlined.Event
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Key
import androidx.compose.material.icons.outlined.Notes
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Payments
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The chat item's rows (ChatMessageComposable kind 0): a card message's card, an intent message's row and an
 * event message's row. A card is the card row (ChatCardItem) in a padded column: its icon (a document's type
 * icon; else one for the card's type), the type's name and the card's owner as its caption, in the palette's dark
 * or light look; its actions go to the item's card callback, its suggestions (their prompt, else their label) to
 * the item's suggestion callback, off while a reply runs (busy). The intent and event rows show their text.
 */
object ChatCardViews {
    @JvmStatic
    fun cardView(
        card: ChatCard, busy: Boolean, onAction: Callback1, onSuggestion: Callback1, onEdit: Callback1?,
        docSecret: Callback2, composer: Composer, changed: Int, defaults: Int,
    ) {
        composeWith(composer) {
            val title = stringResource(when (card.type) {
                "reminder" -> R.string.describe_type_reminder
                "note" -> R.string.describe_type_note
                "person" -> R.string.describe_type_person
                "expense" -> R.string.describe_type_expense
                "plan" -> R.string.describe_type_plan
                "document" -> R.string.describe_type_document
                else -> R.string.describe_type_item
            })
            val icon = when (card.type) {
                "reminder" -> Icons.Outlined.Notifications
                "alarm" -> Icons.Outlined.Alarm
                "calendar" -> Icons.Outlined.Event
                "call" -> Icons.Outlined.Call
                "expense" -> Icons.Outlined.Payments
                "person" -> Icons.Outlined.Person
                "plan" -> Icons.Outlined.AccountBalance
                "note" -> Icons.Outlined.Notes
                "account" -> Icons.Outlined.Key
                else -> Icons.Outlined.Info
            }
            Column(Modifier.padding(12.dp)) {
                ChatCardItem(false, card, onAction, docSecret as SuspendFunction2, onEdit, busy, onSuggestion,
                    Theme.colors(currentComposer).isDark, IconVector { icon }, title, card.owner)
                    .apply(this, ComposerAdapter.of(currentComposer), 0)
            }
        }
    }

    @JvmStatic
    fun intentRow(text: String, composer: Composer, changed: Int) = composeWith(composer) { Text(text) }

    @JvmStatic
    fun eventRow(text: String, composer: Composer, changed: Int) = composeWith(composer) { Text(text) }
}
