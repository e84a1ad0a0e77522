package unnamed

import ai.welneren.data.db.ConversationEntity
import ai.welneren.data.db.MessageEntity
import android.Manifest
import android.content.ClipData
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Shader
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Send
import androidx.compose.material.icons.outlined.Mic
import androidx.compose.material.icons.outlined.PhotoCamera
import androidx.compose.material.icons.outlined.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SweepGradientShader
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

// The chat screen's lambdas (ChatComposables): what each is handed and where it goes (a restart,
// a click, an effect keyed on a state, a launcher's result).

/** The top bar's assistant: its name, its avatar colour and whether the model can be reached (the network is up). */
data class PersonaProfile(val name: String, val avatar: Int, val isConfigured: Boolean)

/** A LaunchedEffect body as the Java screen hands it over (h(scope, continuation)); run holds the body. */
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

/** Composes content with the composer a Java block is handed (the adapter is a real composer too). */
@Suppress("UNCHECKED_CAST")
fun composeWith(composer: Any?, content: @Composable () -> kotlin.Unit) {
    (content as kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit>).invoke(composer as Composer, 0)
}

class ChatBubbleRestart(val text: String, val isReply: Boolean, val modifier: cf2, changed: Int) : ChatRestart(changed) {
    override fun compose(composer: ug2, changed: Int) = ChatComposables.ChatBubble(text, isReply, modifier, composer, changed)
}

class ImageAttachmentRestart(
    val imagePath: String, val attachments: List<*>, val contentDescription: String?, val size: Float, val padding: Float,
    val onRemove: ef2, changed: Int,
) : ChatRestart(changed) {
    override fun compose(composer: ug2, changed: Int) =
        ChatComposables.ImageAttachment(imagePath, attachments, contentDescription, size, padding, onRemove, composer, changed)
}

class ChatSuggestionListRestart(val count: String, val sizePx: Int, val modifier: ef2, changed: Int) : ChatRestart(changed) {
    override fun compose(composer: ug2, changed: Int) = ChatComposables.SuggestionList(count, sizePx, modifier, composer, changed)
}

class ChatActionBarRestart(
    val text: String, val onTextChange: ef2, val attachments: List<*>, val isGenerating: Boolean, val onRemoveAttachment: ef2,
    val imageEnabled: Boolean, val onPickImage: cf2, val onSend: cf2, val onStop: cf2, val onVoice: cf2, changed: Int,
) : ChatRestart(changed) {
    override fun compose(composer: ug2, changed: Int) = ChatComposables.ActionBar(
        text, onTextChange, attachments, isGenerating, onRemoveAttachment, imageEnabled, onPickImage, onSend, onStop, onVoice,
        composer, changed
    )
}

class IconLabelRestart(val imageVector: su2?, val label: String, val onClick: cf2, val selected: Boolean, changed: Int) : ChatRestart(changed) {
    override fun compose(composer: ug2, changed: Int) = ChatComposables.IconLabel(imageVector, label, onClick, selected, composer, changed)
}

/** Kind 7: TypingIndicator's restart. Kind 0: the bottom bar for the route in label (FamilyScreenLambda 2). */
class rq(val label: String?, val changed: Int, val kind: Byte) : sf2 {
    constructor(label: String?, kind: Byte) : this(label, 0, kind)

    override fun h(p1: Any?, p2: Any?): Any? {
        if (kind.toInt() == 7) {
            ChatComposables.TypingIndicator(label, p1 as ug2, uy1.U(changed or 1))
        } else {
            NavBarContents.BottomNavBar(label, p1 as ug2, 0)
        }
        return kotlin.Unit
    }
}

/** MessageStatus's restart (kind 0 after the pending card, 1 after the badge): MessageSaveTask. */
typealias nn0 = MessageSaveTask

/** With changed: MessageContent's restart. Without: the message's text as ClickableMessageText's content. */
class MessageContentBlock(val message: MessageEntity, val changed: Int, private val restart: Boolean) : sf2 {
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

class VoiceOrbRestart(val state: String, val level: Float, val onStart: cf2, val onStop: cf2, changed: Int) : ChatRestart(changed) {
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
class MessageTextContent(val isReply: Boolean, val text: String, val kind: Byte) : sf2 {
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
class SuggestionChipClick(val onSuggestion: ef2, val suggestion: String) : cf2 {
    override fun a(): Any? = onSuggestion.l(suggestion)
}

/** An icon button's click: a tap's haptic, then onClick. */
class HapticClick(val haptics: HapticFeedback, val onClick: cf2, val kind: Byte) : cf2 {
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
class ChatSettingsNavigation(val navController: pw3, val kind: Byte) : cf2 {
    override fun a(): Any? {
        (navController as Navigator).navigate(if (kind.toInt() == 4) "me" else "model")
        return kotlin.Unit
    }
}

/** An empty-chat suggestion: the list follows the reply again and the suggestion is sent. */
class EmptyChatSuggestionSend(val viewModel: ChatViewModel, val autoScroll: rt3, val kind: Byte) : ef2 {
    override fun l(p: Any?): Any? {
        autoScroll.value = true
        viewModel.sendText(p as String)
        return kotlin.Unit
    }
}

/** The held send's dialog: kind 2 agrees to the cloud and sends it, kind 3 drops it. */
class HeldSendDialogAction(val viewModel: ChatViewModel, val kind: Byte) : cf2 {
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
class MailNoticeDismiss(val viewModel: ChatViewModel, val kind: Byte) : ef2 {
    override fun l(p: Any?): Any? {
        viewModel.pendingEmail.value = null
        return kotlin.Unit
    }
}

/** A conversation switch: the list follows the newest message again. */
class AutoScrollResetEffect(val autoScroll: rt3, completion: Any?, val kind: Byte) : ChatEffect() {
    override suspend fun run(scope: CoroutineScope) {
        autoScroll.value = true
    }
}

/** Kind 0: reaching the list's end follows the reply again. Kind 1: the user's drag stops following it. */
class AutoScrollFollowEffect(val listState: LazyListState, val autoScroll: rt3, completion: Any?, val kind: Byte) : ChatEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            snapshotFlow { listState.canScrollForward }.collect { more -> if (!more) autoScroll.value = true }
        } else {
            listState.interactionSource.interactions.filterIsInstance<DragInteraction.Start>().collect { autoScroll.value = false }
        }
    }
}

/** While following, the list brings its last item into view. */
class FollowListEnd(val listItems: List<*>, val listState: LazyListState, val autoScroll: rt3, completion: Any?, val kind: Byte) : ChatEffect() {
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
class ChatInputEffect(val first: Any?, val second: Any?, val third: Any?, completion: Any?, val kind: Byte) : ChatEffect() {
    constructor(first: Any?, second: Any?, third: Any?, completion: Any?) : this(first, second, third, completion, 0.toByte())

    override suspend fun run(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            val shared = (first as MutableState2).value as String?
            if (!shared.isNullOrEmpty()) {
                (third as rt3).value = shared
                (second as ChatViewModel).input.value = ""
            }
        } else {
            val error = ((first as MutableState2).value as VoiceState).error
            if (error != null) (second as ef2).l(error)
        }
    }
}

/** Voice mode on: listens (asking for the microphone first) and sends what is heard; off: stops listening. */
class VoiceModeEffect(
    val viewModel: ChatViewModel, val voiceMode: MutableState2, val context: Context, val recognizer: VoiceRecognizer,
    val audioPermission: ManagedActivityResultLauncher<*, *>, completion: Any?, val kind: Byte,
) : ChatEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (!(voiceMode.value as Boolean)) {
            recognizer.stop()
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            recognizer.start(TextSubmitter { text -> viewModel.sendText(text) })
        } else {
            // The permission's answer starts the recognizer with this submitter once it is granted.
            recognizer.submitter = TextSubmitter { text -> viewModel.sendText(text) }
            @Suppress("UNCHECKED_CAST")
            (audioPermission as ManagedActivityResultLauncher<String, Boolean>).launch(Manifest.permission.RECORD_AUDIO)
        }
    }
}

/** The microphone permission's answer: a grant starts listening with voice mode's submitter, a refusal is told through the messenger. */
class MicPermissionResult(val recognizer: VoiceRecognizer, val showMessage: ef2, val kind: Byte) : ef2 {
    override fun l(p: Any?): Any? {
        if (p == true) recognizer.start(recognizer.submitter) else showMessage.l(UiMessages.of(2131689894))
        return kotlin.Unit
    }
}

/** Leaving the chat stops listening and turns voice mode off. */
class ChatLeaveDispose(val recognizer: VoiceRecognizer, val viewModel: ChatViewModel, val autoScroll: rt3, val kind: Byte) : ef2 {
    override fun l(p: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
            recognizer.stop()
            viewModel.voiceMode.value = false
        }
    }
}

/** The microphone permission request (the real RequestPermission contract). */
class MicPermissionContract(val kind: Byte) : androidx.activity.result.contract.ActivityResultContract<String, Boolean>() {
    private val contract = androidx.activity.result.contract.ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: String) = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: android.content.Intent?): Boolean = contract.parseResult(resultCode, intent)
}

/** A long press on a message: a haptic, then its copy menu opens where the finger is. */
class MessageLongPressHandler(val kind: Byte, val menuOffset: rt3, val haptics: HapticFeedback, val clipboard: gi1, val menuVisible: rt3) : PointerInputEventHandler {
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
class CopyMenuItem(val context: Context, val text: String, val showMessage: ef2, val copiedLabel: String, val menuVisible: rt3) : tf2 {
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
class StatusBadge(@JvmField val U: Any?, @JvmField val V: Any?, @JvmField val W: Any?)

/** A state flow set as the Java code writes it (the expected value is not compared). */
@Suppress("UNCHECKED_CAST")
fun MutableStateFlow<*>.k(expected: Any?, value: Any?) {
    (this as MutableStateFlow<Any?>).value = value
}

/** The chat input's saved state: an empty text. */
class InputTextInit(val kind: Byte) : cf2 {
    override fun a(): Any? = jx1.N("")
}

/** The glow behind the empty chat's avatar: it swells and brightens with the breathing offset. */
class AvatarGlowLayer(val offset: Float, val kind: Byte) : ef2 {
    override fun l(p: Any?): Any? {
        val layer = p as GraphicsLayerScope
        layer.scaleX = 1f + offset * 0.08f
        layer.scaleY = 1f + offset * 0.08f
        layer.alpha = 0.7f + offset * 0.3f
        return kotlin.Unit
    }
}

/** The voice orb's layers: kind 1 turns the halo with the spin, kind 2 swells the orb with the input level. */
class VoiceOrbLayer(val value: Any?, val kind: Byte) : ef2 {
    override fun l(p: Any?): Any? {
        val layer = p as GraphicsLayerScope
        if (kind.toInt() == 1) {
            layer.rotationZ = (value as InfiniteValue).W.value
        } else {
            val level = (value as androidx.compose.runtime.State<*>).value as Float
            layer.scaleX = 1f + level * 0.15f
            layer.scaleY = 1f + level * 0.15f
        }
        return kotlin.Unit
    }
}

/** The halo's blur as Modifier.blur(20.dp) lays it (its one caller's radius); clip cuts it to the bounds. */
class z60(val edgeTreatment: Int, val clip: Boolean) : ef2 {
    override fun l(p: Any?): Any? {
        val layer = p as GraphicsLayerScope
        val radius = with(layer) { 20.dp.toPx() }
        layer.renderEffect = BlurEffect(radius, radius, if (edgeTreatment == 0) TileMode.Clamp else TileMode.Decal)
        layer.clip = clip
        return kotlin.Unit
    }
}

/** A sweep gradient of colours (mv0) around the centre. */
class sp5(val colors: List<*>) : ShaderBrush() {
    override fun createShader(size: Size): Shader =
        SweepGradientShader(size.center, colors.map { Color((it as mv0).a.toULong()) })
}

/** A dot's description: the label. */
class DotDescription(val label: String, val kind: Byte) : ef2 {
    override fun l(p: Any?): Any? {
        (p as SemanticsPropertyReceiver).contentDescription = label
        return kotlin.Unit
    }
}

/** AnimatedContent's change of content: the new fades in as the old fades out. */
class ContentFadeTransform(val kind: Byte) : ef2 {
    override fun l(p: Any?): Any? = fadeIn() togetherWith fadeOut()
}

/** Kind 1: the input's decoration (its placeholder while empty, then the field). Kind 2: a list header's title. */
class pt(val text: String, val kind: Byte) : tf2 {
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (kind.toInt() == 1) {
            @Suppress("UNCHECKED_CAST") val field = p1 as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
            composeWith(p2) {
                Box {
                    if (text.isEmpty()) Text(stringResource(2131689882), color = Color.Gray)
                    field.invoke(currentComposer, 0)
                }
            }
        } else {
            composeWith(p2) { Text(text) }
        }
        return kotlin.Unit
    }
}

/** The send area's button by its state: 0 voice input, 1 send, 2 stop the reply. */
class SendButtonContent(val onStop: cf2, val onSend: cf2, val onVoice: cf2) : uf2 {
    override fun r(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val state = p2 as Int
        composeWith(p3) {
            when (state) {
                0 -> IconButton({ onVoice.a() }) { Icon(Icons.Outlined.Mic, stringResource(2131689914)) }
                1 -> IconButton({ onSend.a() }) { Icon(Icons.AutoMirrored.Outlined.Send, null) }
                else -> IconButton({ onStop.a() }) { Icon(Icons.Outlined.Stop, null) }
            }
        }
        return kotlin.Unit
    }
}

/** The attachments strip: each picked image, a tap removing it. */
class AttachmentStripContent(val attachments: List<*>, val onRemoveAttachment: ef2, val kind: Byte) : tf2 {
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2) {
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                for (path in attachments) {
                    ChatComposables.ImageAttachment(path as String, attachments, null, 56f, 10f, onRemoveAttachment,
                        ComposerAdapter.of(currentComposer), 0)
                }
            }
        }
        return kotlin.Unit
    }
}

/**
 * A tool call waiting for approval: its summary, all of it once opened (a tap opens or closes it), and the user's answer,
 * Allow or Decline, which ChatViewModel.decide gives the call.
 */
class ToolApprovalContent(val summary: String, val onToggle: ef2, val isExpanded: Boolean, val kind: Byte, val messageId: Long) : tf2 {
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2) {
            val chat = LocalNavigator.current.viewModel
            androidx.compose.foundation.layout.Column {
                Text(summary, Modifier.clickable { onToggle.l(!isExpanded) }, maxLines = if (isExpanded) Int.MAX_VALUE else 2)
                Row {
                    TextButton({ chat.decide(messageId, true) }) { Text(androidx.compose.ui.res.stringResource(ai.welneren.R.string.permission_auto)) }
                    TextButton({ chat.decide(messageId, false) }) { Text(androidx.compose.ui.res.stringResource(ai.welneren.R.string.family_decline)) }
                }
            }
        }
        return kotlin.Unit
    }
}

/** The voice orb's partial text. */
class VoiceOrbPartialText(val state: String, val kind: Byte) : uf2 {
    override fun r(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        composeWith(p3) { Text(p2 as String) }
        return kotlin.Unit
    }
}

/** While a reply is read out: a button that stops the reading. */
class SpeechStopContent(val viewModel: ChatViewModel, val kind: Byte) : tf2 {
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2) {
            IconButton({
                viewModel.engine.tts.stop()
                viewModel.engine.ready.value = false
            }) { Icon(Icons.Outlined.Stop, null) }
        }
        return kotlin.Unit
    }
}

/** The image source sheet: the camera (into a new capture file) or the photo picker; either closes the sheet. */
class ImageSourceSheetContent(
    val environment: AppServices, val cameraLauncher: ManagedActivityResultLauncher<*, *>, val imagePicker: ManagedActivityResultLauncher<*, *>,
    val showImageSource: rt3, val captureTarget: rt3, val kind: Byte,
) : tf2 {
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2) {
            TextButton({
                val target = environment.cameraLauncher.createTarget()
                captureTarget.value = target
                (cameraLauncher as ManagedActivityResultLauncher<Uri, Boolean>).launch(target.V as Uri)
                showImageSource.value = false
            }) { Icon(Icons.Outlined.PhotoCamera, null) }
            TextButton({
                (imagePicker as ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>>)
                    .launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                showImageSource.value = false
            }) { Text(stringResource(2131689933)) }
        }
        return kotlin.Unit
    }
}

/**
 * The photos picked: UriBatchCoroutine imports up to nine (the attachments' limit) and attaches them to the next message.
 */
class PickedImages(
    val viewModel: ChatViewModel, val scope: CoroutineScope, val environment: AppServices, val showMessage: ef2, val max: Byte, val kind: Byte,
) : ef2 {
    override fun l(p: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val uris = p as List<Uri>
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = UriBatchCoroutine(uris, 9, environment, showMessage, viewModel, null) as suspend CoroutineScope.() -> Unit)
        return kotlin.Unit
    }
}

/** The camera's answer: a saved photo is imported from its capture file and attached (importImageAndAttach). */
class CameraCaptureResult(
    val scope: CoroutineScope, val captureTarget: rt3, val environment: AppServices, val showMessage: ef2, val viewModel: ChatViewModel,
    val kind: Byte,
) : ef2 {
    override fun l(p: Any?): Any? {
        val target = captureTarget.value as g74<*, *>?
        captureTarget.value = null
        if (p == true && target != null) {
            scope.launch { importImageAndAttach(environment, target.U as File, { showMessage.l(it) }, viewModel) }
        }
        return kotlin.Unit
    }
}

/** The history sheet: each conversation, a tap opening it; a note when there are none. */
class HistoryContent(val kind: Byte, val conversations: MutableState2, val viewModel: ChatViewModel, val conversationId: MutableState2,
                     val showHistory: rt3) : tf2 {
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        val list = conversations.value as List<*>
        composeWith(p2) {
            if (list.isEmpty()) Text(stringResource(2131689885))
            for (item in list) {
                val conversation = item as ConversationEntity
                TextButton({
                    viewModel.conversationId.value = conversation.id
                    showHistory.value = false
                }) { Text(ChatFormatter.displayTitle(conversation.title), fontWeight = if (conversation.id == conversationId.value) FontWeight.Bold else null) }
            }
        }
        return kotlin.Unit
    }
}

/** What a tool call's status line says: its label (or name), and a plain-text result's first line, after the language's colon. */
object ToolCallFormatter {
    fun summary(label: String, toolName: String?, toolArguments: String?, toolResult: String?): String {
        val name = label.ifBlank { toolName ?: "" }
        val result = toolResult?.trim()?.lineSequence()?.firstOrNull()
        val colon = if (LocaleProvider.current() == "zh") "：" else ": "
        return if (result.isNullOrBlank() || result.startsWith("{") || result.startsWith("[")) name else "$name$colon$result"
    }
}

/** A laid-out item of a lazy list (the real LazyListItemInfo): a its index, o its offset, p its size. */
class LaidOutLazyItem(item: LazyListItemInfo) {
    @JvmField val a = item.index
    @JvmField val o = item.offset
    @JvmField val p = item.size
}

/** A lazy list's layout (the real LazyListLayoutInfo): l the laid-out items, n the viewport's end, q the padding after the content. */
class ListLayout(info: LazyListLayoutInfo) {
    @JvmField val l: List<LaidOutLazyItem> = info.visibleItemsInfo.map { LaidOutLazyItem(it) }
    @JvmField val n = info.viewportEndOffset
    @JvmField val q = info.afterContentPadding
}

fun pa3.j(): ListLayout = ListLayout((this as LazyListState).layoutInfo)

suspend fun pa3.f(index: Int) = (this as LazyListState).scrollToItem(index)

/**
 * The chat's message list: each item is drawn by ChatMessageComposable kind 0 (a message by its role, a card
 * message as its card, the reply being written or the typing indicator), given the reply's status line and the
 * cards as states; the ChatScreen's last value (its playback state) is the item's flag as ChatScreen hands it.
 */
class ChatListContent(
    val listItems: List<*>, val streamingText: String, val viewModel: ChatViewModel, val visibleMessages: List<*>,
    val selection: MutableState2, val expansion: MutableState2, val navController: pw3, val playback: MutableState2,
) : ef2 {
    override fun l(p: Any?): Any? {
        (p as LazyListScope).items(listItems.size, { index -> (listItems[index] as? MessageItem)?.key ?: "live" }) { index ->
            val composer = ComposerAdapter.of(currentComposer)
            val status = tw1.t(viewModel.statusHint, composer)
            val cards = tw1.t(viewModel.cards, composer)
            ChatMessageComposable(
                listItems, streamingText, viewModel, visibleMessages, status, cards, navController as ChatNavigator, playback,
            ).invoke(LayoutScopeAdapter.of(this), index, composer, 0)
        }
        return kotlin.Unit
    }
}

/**
 * The chat's input area: while listening, the voice orb (its partial text and level; stopping ends voice mode);
 * otherwise the action bar over the input text and the attachments (send, stop the reply, pick an image, voice).
 */
class ChatInputArea(
    val recognizer: VoiceRecognizer, val inputText: rt3, val viewModel: ChatViewModel, val attachments: MutableState2,
    val showMessage: ef2, val profile: MutableState2, val context: Context, val audioPermission: ManagedActivityResultLauncher<*, *>,
    val voiceState: MutableState2, val playback: MutableState2, val showImageSource: rt3, val autoScroll: rt3,
) : uf2 {
    override fun r(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val composer = ComposerAdapter.of(p3 as Composer)
        val attached = attachments.value as List<*>
        if (p2 == true) {
            val state = voiceState.value as VoiceState
            ChatComposables.VoiceOrb(state.partialText ?: "", state.level, cf2 { viewModel.voiceMode.value = true }, cf2 {
                recognizer.stop()
                viewModel.voiceMode.value = false
            }, composer, 0)
        } else {
            ChatComposables.ActionBar(
                inputText.value as String, ef2 { inputText.value = it }, attached, viewModel.isLoading.value,
                ef2 { index -> viewModel.attachments.value = viewModel.attachments.value.filterIndexed { i, _ -> i != index } },
                attached.size < 9, cf2 { showImageSource.value = true },
                cf2 {
                    autoScroll.value = true
                    viewModel.sendText(inputText.value as String)
                    inputText.value = ""
                },
                cf2 { viewModel.finishSession() }, cf2 { viewModel.voiceMode.value = true }, composer, 0,
            )
        }
        return kotlin.Unit
    }
}
