package unnamed

import ai.welneren.R
import ai.welneren.agent.ChatCard
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/*
 * The chat card row's (ChatCardItem) pieces: the document type icons, the alarm card's switch, the action
 * buttons, the suggestion chips, a document card's attachment block and an account card's action. Each shows
 * what it is given with the real material3 components.
 */

/** A document kind the card row matches against the card's detail: key the kind's name as cards carry it, icon its type. */
class DocumentIcon(@JvmField val key: String, @JvmField val icon: String)

/** One entry per document type (IdDocumentTypes), named as the document cards name it (Chinese). */
object DocumentIcons {
    @JvmField
    val entries: List<DocumentIcon> = (IdDocumentTypes.types as List<IdDocumentType>).map { DocumentIcon(it.localName, it.key) }
}

/** A document type's icon (DocumentTypes: its icon, from the outlined icon map of IconFactory 21, in its colour); an unknown type is "other". */
object FileIcons {
    private val icons by lazy { IconFactory(21.toByte()).create() as Map<*, *> }

    @JvmStatic
    fun show(type: String, size: Float, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = composeWith(composer) {
        val style = (DocumentTypes.documentTypes[type] ?: DocumentTypes.documentTypes["other"]) as IconStyle
        val icon = icons[style.icon] as Arrangement2
        Icon(icon.imageVector, null, ModifierAdapter.real(modifier ?: Modifier).size(size.dp), Color(style.color.primary.toInt()))
    }
}

/** The switch colours a caller gives (checked thumb, checked track, checked border, checked icon, unchecked thumb); the others are the theme's. */
class ToggleColors(@JvmField val given: List<Color>)

object ToggleDefaults {
    /** A colour whose bit in defaults is set stays the theme's. */
    @JvmStatic
    fun colors(checkedThumb: Long, checkedTrack: Long, checkedBorder: Long, checkedIcon: Long, uncheckedThumb: Long, composer: Composer,
               defaults: Int) = ToggleColors(listOf(checkedThumb, checkedTrack, checkedBorder, checkedIcon, uncheckedThumb)
        .mapIndexed { i, raw -> if (defaults and (1 shl i) != 0) Color.Unspecified else Color(raw.toULong()) })
}

/** The real material3 Switch: onToggle gets the new checked value. */
object Toggles {
    @JvmStatic
    fun toggle(checked: Boolean, onToggle: Callback1, modifier: Modifier?, enabled: Boolean, colors: ToggleColors, composer: Composer,
               changed: Int, defaults: Int) = composeWith(composer) {
        val c = colors.given
        Switch(checked, { onToggle.invoke(it) }, ModifierAdapter.real(modifier ?: Modifier), enabled = enabled,
            colors = SwitchDefaults.colors().copy(checkedThumbColor = c[0], checkedTrackColor = c[1], checkedBorderColor = c[2],
                checkedIconColor = c[3], uncheckedThumbColor = c[4]))
    }
}

/** A card's action buttons (LabeledAction: label and action), in the row's flow row; off while a reply runs (busy). */
class ActionButtonsContent(@JvmField val actions: List<*>, @JvmField val busy: Boolean, @JvmField val kind: Byte) : TriFunction {
    override fun apply(scope: Any?, composer: Any?, changed: Any?): Any {
        composeWith(composer) {
            for (action in actions) {
                action as LabeledAction
                OutlinedButton({ action.action.invoke() }, enabled = !busy) { Text(action.label) }
            }
        }
        return kotlin.Unit
    }
}

/**
 * A card's suggestions as chips, each under its label in the app's language (CardText.SUGGESTION_LABELS gives the English of
 * the Chinese labels): a chip hands onSuggestion the card with the suggestion, which the chat applies
 * (ChatViewModel.applySuggestion).
 */
class SuggestionChipsContent(@JvmField val card: ChatCard, @JvmField val enabled: Boolean, @JvmField val onSuggestion: Callback1,
                             @JvmField val kind: Byte) : TriFunction {
    override fun apply(scope: Any?, composer: Any?, changed: Any?): Any {
        composeWith(composer) {
            for (suggestion in card.suggestions) {
                val label = if (LocaleProvider.currentLanguage() == "en") CardText.SUGGESTION_LABELS[suggestion.label] ?: suggestion.label else suggestion.label
                SuggestionChip({ onSuggestion.invoke(kotlin.Pair(card, suggestion)) }, { Text(label) },
                    enabled = enabled)
            }
        }
        return kotlin.Unit
    }
}

/**
 * A document card's attachment block: its number, fetched through secret (the view model's docSecret, a suspend
 * function of the card) and shown under the buttons, the document's edit (onEdit) and the share of its photos.
 */
object DocumentAttachments {
    @JvmStatic
    fun show(card: ChatCard, busy: Boolean, secret: SuspendFunction2, onCardClick: Callback1, onEdit: Callback0, composer: Composer,
             changed: Int) = composeWith(composer) {
        val scope = rememberCoroutineScope()
        val services = LocalAppServices.current
        val context = androidx.compose.ui.platform.LocalContext.current
        var number by remember(card) { mutableStateOf<String?>(null) }
        Column {
            Row {
                TextButton({ scope.launch { number = suspendCoroutineUninterceptedOrReturn<String?> { secret.invoke(card, it) } } },
                    enabled = !busy) { Text(stringResource(R.string.doc_number)) }
                TextButton({ onEdit.invoke() }, enabled = !busy) { Text(stringResource(R.string.card_action_document)) }
                // Its photos to another app (TaskRunner2 7 over the card handler's loadDocument), which hands onCardClick SHARE_PHOTO.
                TextButton({ scope.launch { services.cardRenderer.loadDocument(card)?.let { (title, pages) ->
                    TaskRunner2(context, ValuePair(title, pages), object : Callback { override fun invoke(p1: Any?) = onCardClick.invoke(p1) }, title,
                        7.toByte()).invoke() } } }, enabled = !busy) {
                    Text(stringResource(R.string.card_action_share))
                }
            }
            number?.let { Text(it) }
        }
    }
}

/**
 * An account card's action: open the account (an asset: the card handler resolves the card from the assets) on its page,
 * assets/detail/{id}, as the asset list's rows open it (the card handler does nothing for an account's OPEN).
 */
fun accountCardActions(card: ChatCard, onCardClick: Callback1, composer: Composer, changed: Int) = composeWith(composer) {
    val navigator = LocalNavigator.current
    TextButton({ navigator.navigateTo("assets/detail/" + card.id) }) { Text(stringResource(R.string.vault_open)) }
}
