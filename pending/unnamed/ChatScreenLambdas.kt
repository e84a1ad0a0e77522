package unnamed

import ai.welneren.data.db.MessageEntity
import android.Manifest
import android.content.ClipData
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance

// The chat screen's lambdas (ChatComposables): written from their callers there, what each is
// handed and where it goes (a restart, a click, an effect keyed on a state, a launcher's result).

/** The top bar's assistant: its name, its avatar colour and whether the model can be reached (the network is up). */
data class PersonaProfile(val name: String, val avatar: Int, val isConfigured: Boolean)

/** A LaunchedEffect body as the decompiled screen hands it over (h(scope, continuation)); run holds the body. */
abstract class ChatEffect : sf2 {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? {
        val body: suspend (CoroutineScope) -> kotlin.Unit = { run(it) }
        return (body as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(p1, p2)
    }
}

/** A composable's restart block: runs it again with the composer it is handed. */
abstract class ChatRestart(private val changed: Int) : sf2 {
    abstract fun compose(composer: ug2, changed: Int)

    override fun h(p1: Any?, p2: Any?): Any? {
        compose(p1 as ug2, uy1.U(changed or 1))
        return kotlin.Unit
    }
}

/** Composes content with the composer a decompiled block is handed (the adapter is a real composer too). */
@Suppress("UNCHECKED_CAST")
fun composeWith(composer: Any?, content: @Composable () -> kotlin.Unit) {
    (content as kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit>).invoke(composer as Composer, 0)
}

class q7(val text: String, val isReply: Boolean, val modifier: cf2, changed: Int) : ChatRestart(changed) {
    override fun compose(composer: ug2, changed: Int) = ChatComposables.ChatBubble(text, isReply, modifier, composer, changed)
}

class sn0(
    val imagePath: String, val attachments: List<*>, val contentDescription: String?, val size: Float, val padding: Float,
    val onRemove: ef2, changed: Int,
) : ChatRestart(changed) {
    override fun compose(composer: ug2, changed: Int) =
        ChatComposables.ImageAttachment(imagePath, attachments, contentDescription, size, padding, onRemove, composer, changed)
}

class nj(val count: String, val sizePx: Int, val modifier: ef2, changed: Int) : ChatRestart(changed) {
    override fun compose(composer: ug2, changed: Int) = ChatComposables.SuggestionList(count, sizePx, modifier, composer, changed)
}

class mn0(
    val text: String, val onTextChange: ef2, val attachments: List<*>, val isGenerating: Boolean, val onRemoveAttachment: ef2,
    val imageEnabled: Boolean, val onPickImage: cf2, val onSend: cf2, val onStop: cf2, val onVoice: cf2, changed: Int,
) : ChatRestart(changed) {
    override fun compose(composer: ug2, changed: Int) = ChatComposables.ActionBar(
        text, onTextChange, attachments, isGenerating, onRemoveAttachment, imageEnabled, onPickImage, onSend, onStop, onVoice,
        composer, changed
    )
}

class rn0(val imageVector: su2?, val label: String, val onClick: cf2, val selected: Boolean, changed: Int) : ChatRestart(changed) {
    override fun compose(composer: ug2, changed: Int) = ChatComposables.IconLabel(imageVector, label, onClick, selected, composer, changed)
}

/** Kind 7: TypingIndicator's restart. Kind 0: a label as content (the family screen's icon box). */
class rq(val label: String?, val changed: Int, val kind: Byte) : sf2 {
    constructor(label: String?, kind: Byte) : this(label, 0, kind)

    override fun h(p1: Any?, p2: Any?): Any? {
        if (kind.toInt() == 7) {
            ChatComposables.TypingIndicator(label, p1 as ug2, uy1.U(changed or 1))
        } else {
            composeWith(p1) { androidx.compose.material3.Text(label ?: "") }
        }
        return kotlin.Unit
    }
}

/** MessageStatus's restart (kind 0 after the pending card, 1 after the badge). */
class nn0(val message: MessageEntity, val isExpanded: Boolean, val onToggle: ef2, changed: Int, val kind: Byte) : ChatRestart(changed) {
    override fun compose(composer: ug2, changed: Int) = ChatComposables.MessageStatus(message, isExpanded, onToggle, composer, changed)
}

/** With changed: MessageContent's restart. Without: the message's text as ClickableMessageText's content. */
class on0(val message: MessageEntity, val changed: Int, private val restart: Boolean) : sf2 {
    constructor(message: MessageEntity, changed: Int) : this(message, changed, true)
    constructor(message: MessageEntity) : this(message, 0, false)

    override fun h(p1: Any?, p2: Any?): Any? {
        if (restart) {
            ChatComposables.MessageContent(message, p1 as ug2, uy1.U(changed or 1))
        } else {
            composeWith(p1) { androidx.compose.material3.Text(message.content) }
        }
        return kotlin.Unit
    }
}

class kn0(val state: String, val level: Float, val onStart: cf2, val onStop: cf2, changed: Int) : ChatRestart(changed) {
    override fun compose(composer: ug2, changed: Int) = ChatComposables.VoiceOrb(state, level, onStart, onStop, composer, changed)
}

/** Restarts of MessageRow (kind 8) and ClickableMessageText (kind 9). */
class ChatRowRestart(val kind: Byte, changed: Int, val first: Any?, val second: Any?) : ChatRestart(changed) {
    override fun compose(composer: ug2, changed: Int) = if (kind.toInt() == 8) {
        ChatComposables.MessageRow(first as MessageEntity, second as cf2, composer, changed)
    } else {
        ChatComposables.ClickableMessageText(first as String, second as qy0, composer, changed)
    }
}

/** A bubble's text as ClickableMessageText's content: a reply as Markdown, other text as it is. */
class ke(val isReply: Boolean, val text: String, val kind: Byte) : sf2 {
    override fun h(p1: Any?, p2: Any?): Any? {
        if (isReply) {
            MarkdownRendererKt.MarkdownText(text, ModifierCompanion.INSTANCE, 0L, ComposerAdapter.of(p1 as Composer), 0)
        } else {
            composeWith(p1) { androidx.compose.material3.Text(text) }
        }
        return kotlin.Unit
    }
}

/** A suggestion chip's click: the suggestion goes to onSuggestion. */
class l7(val onSuggestion: ef2, val suggestion: String) : cf2 {
    override fun a(): Any? = onSuggestion.l(suggestion)
}

/** An icon button's click: a tap's haptic, then onClick. */
class qn0(val haptics: em2, val onClick: cf2, val kind: Byte) : cf2 {
    override fun a(): Any? {
        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        return onClick.a()
    }
}

/** An attached image's click: hands its place among the attachments to onOpen. */
class pq(val onOpen: ef2, val attachments: List<*>, val imagePath: String, val kind: Byte) : cf2 {
    override fun a(): Any? = onOpen.l(attachments.indexOf(imagePath))
}

/** The menu (kind 4) and the offline banner (kind 5) open the settings pages: the user's page and the network-backed model's. */
class q4(val navController: pw3, val kind: Byte) : cf2 {
    override fun a(): Any? {
        (navController as Navigator).navigate(if (kind.toInt() == 4) "me" else "model")
        return kotlin.Unit
    }
}

/** An empty-chat suggestion: the list follows the reply again and the suggestion is sent. */
class fn0(val viewModel: ChatViewModel, val autoScroll: rt3, val kind: Byte) : ef2 {
    override fun l(p: Any?): Any? {
        autoScroll.value = true
        viewModel.sendText(p as String)
        return kotlin.Unit
    }
}

/** The held send's dialog: kind 2 agrees to the cloud and sends it, kind 3 drops it. */
class dn0(val viewModel: ChatViewModel, val kind: Byte) : cf2 {
    override fun a(): Any? {
        val held = viewModel.pendingConfirmation.value
        viewModel.pendingConfirmation.value = null
        if (kind.toInt() == 2 && held != null) {
            viewModel.consentAndSend(held.first, held.second)
        }
        return kotlin.Unit
    }
}

/** Closing the mail notice: the prepared mail is dropped. */
class sq(val viewModel: ChatViewModel, val kind: Byte) : ef2 {
    override fun l(p: Any?): Any? {
        viewModel.pendingEmail.value = null
        return kotlin.Unit
    }
}

/** A conversation switch: the list follows the newest message again. */
class y30(val autoScroll: rt3, completion: Any?, val kind: Byte) : ChatEffect() {
    override suspend fun run(scope: CoroutineScope) {
        autoScroll.value = true
    }
}

/** Kind 0: reaching the list's end follows the reply again. Kind 1: the user's drag stops following it. */
class fo0(val listState: LazyListState, val autoScroll: rt3, completion: Any?, val kind: Byte) : ChatEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            snapshotFlow { listState.canScrollForward }.collect { more -> if (!more) autoScroll.value = true }
        } else {
            listState.interactionSource.interactions.filterIsInstance<DragInteraction.Start>().collect { autoScroll.value = false }
        }
    }
}

/** While following, the list brings its last item into view. */
class z(val listItems: List<*>, val listState: LazyListState, val autoScroll: rt3, completion: Any?, val kind: Byte) : ChatEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (autoScroll.value as Boolean && listItems.isNotEmpty()) {
            ChatComposables.drainPendingItems(listState, listItems.size)
        }
    }
}

/** Counts the seconds the typing indicator has shown (its default label waits for the first). */
class s8(val elapsed: w74, completion: Any?) : ChatEffect() {
    override suspend fun run(scope: CoroutineScope) {
        while (true) {
            delay(1000L)
            elapsed.count = elapsed.count + 1
        }
    }
}

/** The reply's messages as toasts in the main screen's messenger. */
class ToastCollector(val viewModel: ChatViewModel, val showMessage: ef2, completion: Any?, val kind: Byte) : ChatEffect() {
    override suspend fun run(scope: CoroutineScope) {
        viewModel.toasts.collect { showMessage.l(it) }
    }
}

/**
 * Kind 0: text handed to the chat goes into the input once. Kind 1: a voice input error is shown
 * (keyed on the partial text, so each attempt reports its own).
 */
class yn0(val first: Any?, val second: Any?, val third: Any?, completion: Any?, val kind: Byte) : ChatEffect() {
    constructor(first: Any?, second: Any?, third: Any?, completion: Any?) : this(first, second, third, completion, 0.toByte())

    override suspend fun run(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            val shared = (first as MutableState2).value as String?
            if (!shared.isNullOrEmpty()) {
                (third as rt3).value = shared
                (second as ChatViewModel).sharedText.value = ""
            }
        } else {
            val error = ((first as MutableState2).value as VoiceState).error
            if (error != null) (second as ef2).l(error)
        }
    }
}

/** Voice mode on: listens (asking for the microphone first) and sends what is heard; off: stops listening. */
class b90(
    val viewModel: ChatViewModel, val voiceMode: MutableState2, val context: Context, val recognizer: VoiceRecognizer,
    val audioPermission: androidx.activity.compose.ManagedActivityResultLauncher<String, Boolean>, completion: Any?, val kind: Byte,
) : ChatEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (!(voiceMode.value as Boolean)) {
            recognizer.stop()
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            recognizer.start(TextSubmitter { text -> viewModel.sendText(text) })
        } else {
            audioPermission.launch(Manifest.permission.RECORD_AUDIO)
        }
    }
}

/** The microphone permission's answer: a refusal is told through the messenger. */
class w(val recognizer: VoiceRecognizer, val showMessage: ef2, val kind: Byte) : ef2 {
    override fun l(p: Any?): Any? {
        if (p != true) showMessage.l(UiMessages.of(2131689894))
        return kotlin.Unit
    }
}

/** Leaving the chat stops listening and turns voice mode off. */
class d3(val recognizer: VoiceRecognizer, val viewModel: ChatViewModel, val autoScroll: rt3, val kind: Byte) : ef2 {
    override fun l(p: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
            recognizer.stop()
            viewModel.voiceMode.value = false
        }
    }
}

/** The microphone permission request (the real RequestPermission contract). */
class s6(val kind: Byte) : androidx.activity.result.contract.ActivityResultContract<String, Boolean>() {
    private val contract = androidx.activity.result.contract.ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: String) = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: android.content.Intent?): Boolean = contract.parseResult(resultCode, intent)
}

/** A long press on a message: a haptic, then its copy menu opens where the finger is. */
class lo0(val kind: Byte, val menuOffset: rt3, val haptics: em2, val clipboard: gi1, val menuVisible: rt3) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onLongPress = { position ->
            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            menuOffset.value = um1(androidx.compose.ui.unit.DpOffset(position.x.toDp(), position.y.toDp()).packedValue)
            menuVisible.value = true
        })
    }
}

/** A position in dp (the real DpOffset) as its packed value a, for the menu's offset. */
class um1(@JvmField val a: Long)

/** The copy menu's item: the text goes to the clipboard, the messenger says so and the menu closes. */
class pn0(val context: Context, val text: String, val showMessage: ef2, val copiedLabel: String, val menuVisible: rt3) : tf2 {
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2) {
            androidx.compose.material3.DropdownMenuItem(text = { androidx.compose.material3.Text(AppStrings.get(2131689898)) }, onClick = {
                val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                manager.setPrimaryClip(ClipData.newPlainText(copiedLabel, text))
                showMessage.l(copiedLabel)
                menuVisible.value = false
            })
        }
        return kotlin.Unit
    }
}

/** A status badge: its icon (U), colour (V) and text prefix (W). */
class e46(@JvmField val U: Any?, @JvmField val V: Any?, @JvmField val W: Any?)
