package unnamed

import ai.welneren.data.db.PersonEntity
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PhotoCamera
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// The document editor's pieces (route doc/{id}: PersonListLoader mode 0 and its form body ScanResultScreen):
// what each is handed, in their order, and the strings they show.

/** A note card: text above the content it is given (none when null), under its test tag. */
@Composable
fun NoteCard(text: String, tag: String, content: Any?) {
    OutlinedCard(Modifier.fillMaxWidth().testTag(tag)) {
        Column(Modifier.padding(12.dp)) {
            Text(text)
            if (content != null) ComposerAdapter.lambda<@Composable ColumnScope.() -> kotlin.Unit>(content)(this)
        }
    }
}

/** A titled choice: one chip per option (a pair of value and label), drawn by optionContent; the selected value's chip is on. */
@Composable
fun ListSection(title: String, options: List<*>, selected: Any?, onSelect: (Any?) -> Any?, optionContent: Any?) {
    Text(title)
    FlowRow {
        for (option in options) {
            val value = (option as Pair<*, *>).first
            FilterChip(value == selected, { onSelect(value) }, {
                ComposerAdapter.lambda<@Composable (Any?) -> kotlin.Unit>(optionContent)(option)
            }, Modifier.padding(end = 8.dp))
        }
    }
}

/** An option's label (a pair of value and label). */
private fun optionLabel(option: Any?): String = ((option as Pair<*, *>).second ?: "").toString()

/** The document types' option (ScanResultScreen's type choice): its label. */
object ScanResultSingletons {
    @JvmField
    val typeOptionContent: qy0 = qy0(1377723464, false, object : tf2 {
        override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
            composeWith(p2) { Text(optionLabel(p1)) }
            return kotlin.Unit
        }
    })
}

/** The person choice's option (kind 1): its label, "none" for the pair without a person. */
class PersonOptionContent(private val persons: List<*>, private val kind: Byte) : tf2 {
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2) { Text(optionLabel(p1)) }
        return kotlin.Unit
    }
}

/**
 * The document's pages: the hint, a thumbnail per page (ComposeUtils.AttachmentThumbnail: a tap opens it, its
 * menu moves it or removes it), each named by the document's type and its place, and a camera button.
 */
object ProviderList {
    @JvmStatic
    @Composable
    fun PageStrip(pages: List<*>, type: String, recognizing: Boolean, hint: String, onAdd: cf2, onOpen: ef2, onMove: sf2, onRemove: ef2) {
        Text(hint)
        val label = IdDocumentTypes.getDefaultDisplayName(type)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            pages.forEachIndexed { index, page ->
                ComposeUtils.AttachmentThumbnail(page as String, "$label ${index + 1}", index, pages.size,
                    object : Action { override fun invoke(): Any? = onOpen.l(index) },
                    object : SuspendBlock { override fun invoke(from: Any?, to: Any?): Any? = onMove.h(from, to) },
                    object : Action { override fun invoke(): Any? = onRemove.l(page) }, ComposerAdapter.of(currentComposer), 0)
            }
            IconButton({ onAdd.a() }, Modifier.testTag("doc-add-page")) { Icon(Icons.Outlined.PhotoCamera, null) }
            if (recognizing) CircularProgressIndicator()
        }
    }
}

/** A thumbnail's menu (ComposeUtils.AttachmentThumbnail): the page a place earlier or later (onMove(from, to)), or removed; each closes it. */
class ThumbnailMenu(
    private val index: Int, private val onMove: SuspendBlock, private val total: Int, private val onRemove: Action, private val menu: MutableValueState,
) : tf2 {
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2) {
            if (index > 0) DropdownMenuItem({ Text(stringResource(ai.welneren.R.string.page_move_earlier)) }, { menu.value = false; onMove.invoke(index, index - 1) })
            if (index < total - 1) DropdownMenuItem({ Text(stringResource(ai.welneren.R.string.page_move_later)) }, { menu.value = false; onMove.invoke(index, index + 1) })
            DropdownMenuItem({ Text(stringResource(ai.welneren.R.string.common_delete)) }, { menu.value = false; onRemove.invoke() })
        }
        return kotlin.Unit
    }
}

/** Reads a document's photo (a page's file, sent as a data: URL) through the vision model (ModelService.findVisionProvider) with IdCardRecognizer. */
class DocumentRecognizer(private val services: AppServices) {
    suspend fun recognize(image: String): JsonObject {
        val connection = services.modelService.findVisionProvider()?.second ?: throw NoProviderException()
        return IdCardRecognizer(ChatRequestBuilder(services.apiClient) { connection }).recognize(photoDataUrl(image), LocalDate.now()) as JsonObject
    }
}

/**
 * The scan consent card's buttons: OK reads the pages waiting for it and fills the form's fields that the reading gives
 * (type, number, holder, dates); a failed reading shows the failure note. Not now drops the waiting pages.
 */
class ConsentNoteContent(
    private val recognizer: DocumentRecognizer, private val scope: d61, private val onMessage: ef2, private val pages: rt3,
    private val type: rt3, private val customName: rt3, private val number: rt3, private val holder: rt3, private val notes: rt3,
    private val pending: rt3, private val failed: rt3, private val recognizing: rt3, private val issueDate: rt3, private val expiry: rt3,
) : tf2 {
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2) {
            Row {
                TextButton({ read() }) { Text(stringResource(2131691076)) }
                TextButton({ pending.value = emptyList<String>() }) { Text(stringResource(2131691078)) }
            }
        }
        return kotlin.Unit
    }

    private fun read() {
        val images = pending.value as List<*>
        pending.value = emptyList<String>()
        failed.value = false
        recognizing.value = true
        scope.launch {
            try {
                for (image in images) fill(recognizer.recognize(image as String))
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                failed.value = true
            } finally {
                recognizing.value = false
            }
        }
    }

    private fun fill(read: JsonObject) {
        fun text(key: String): String? = (read[key] as? JsonPrimitive)?.content?.trim()?.takeIf { it.isNotEmpty() && it != "null" }
        text("type")?.takeIf { IdDocumentTypes.allKeys.contains(it) }?.let { type.value = it }
        text("number")?.let { number.value = it }
        text("name")?.let { holder.value = it }
        text("issueDate")?.let { runCatching { LocalDate.parse(it) }.getOrNull() }?.let { issueDate.value = it }
        text("expiryDate")?.let { runCatching { LocalDate.parse(it) }.getOrNull() }?.let { expiry.value = it }
    }
}

/**
 * A page taken or picked (FileExporter's camera photo, PickerResultHandler's picks): added to the document's pages and to
 * the pages waiting for the scan consent card; an earlier failed reading's note goes.
 */
fun showExportResult(
    onMessage: (Any?) -> Any?, pages: androidx.compose.runtime.MutableState<Any?>, scope: kotlinx.coroutines.CoroutineScope, services: AppServices,
    failed: androidx.compose.runtime.MutableState<Any?>, pending: androidx.compose.runtime.MutableState<Any?>,
    recognizing: androidx.compose.runtime.MutableState<Any?>, type: androidx.compose.runtime.MutableState<Any?>,
    customName: androidx.compose.runtime.MutableState<Any?>, number: androidx.compose.runtime.MutableState<Any?>,
    holder: androidx.compose.runtime.MutableState<Any?>, issueDate: androidx.compose.runtime.MutableState<Any?>,
    expiry: androidx.compose.runtime.MutableState<Any?>, notes: androidx.compose.runtime.MutableState<Any?>, path: String,
) {
    pages.value = (pages.value as List<*>) + path
    pending.value = (pending.value as List<*>) + path
    failed.value = false
}

/** The photo picker's answer (PersonListLoader): each picked image imported into the app's files, then added as a page. */
class PickerResultHandler(
    private val services: AppServices, private val scope: TaskScope, private val onMessage: ef2, private val pages: MutableState2,
    private val failed: MutableState2, private val pending: MutableState2, private val recognizing: MutableState2, private val type: MutableState2,
    private val customName: MutableState2, private val number: MutableState2, private val holder: MutableState2, private val issueDate: MutableState2,
    private val expiry: MutableState2, private val notes: MutableState2,
) : OneArgFunction {
    override fun invoke(p: Any?): Any? {
        val uris = (p as List<*>?) ?: emptyList<Any?>()
        scope.launch {
            for (uri in uris) {
                val path = services.imageImporter.importFromUri(uri as Uri)
                showExportResult({ onMessage.l(it) }, pages, scope, services, failed, pending, recognizing, type, customName, number, holder,
                    issueDate, expiry, notes, path)
            }
        }
        return kotlin.Unit
    }
}

/** The photo source card (kind 1): the camera into a new capture file, or the photo picker; either closes the card. */
class LauncherDialogContent(
    private val services: AppServices, private val camera: ResultLauncher, private val picker: ResultLauncher, private val shown: rt3,
    private val captureFile: rt3, private val kind: Byte,
) : tf2 {
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2) {
            Row {
                TextButton({
                    val target = services.cameraLauncher.createTarget()
                    captureFile.value = target.U
                    camera.launch(target.V)
                    shown.value = false
                }) { Icon(Icons.Outlined.PhotoCamera, null) }
                TextButton({
                    picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    shown.value = false
                }) { Text(stringResource(2131689933)) }
            }
        }
        return kotlin.Unit
    }
}

/** The delete card's buttons: delete removes the document, then leaves the editor; cancel closes the card. */
class ConfirmDialogContent(
    private val documentId: Long, private val services: AppServices, private val scope: TaskScope, private val pages: MutableState2,
    private val shown: MutableState2, private val navigator: ChatNavigator,
) : tf2 {
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2) {
            Row {
                TextButton({ shown.value = false }) { Text(stringResource(2131689924)) }
                TextButton({
                    shown.value = false
                    scope.launch {
                        services.database.documentDao().deleteById(documentId)
                        services.refresh()
                        withContext(Dispatchers.Main.immediate) { navigator.back() }
                    }
                }) { Text(stringResource(2131690119)) }
            }
        }
        return kotlin.Unit
    }
}

/**
 * The document editor's form in its screen's list (PersonListLoader): one item holding the form body
 * ScanResultScreen, given these values in that class's order, the recognizer reading through the app's vision model.
 */
class PersonListContent(
    private val persons: java.util.ArrayList<*>, private val personId: Long, private val type: MutableState2, private val customName: MutableState2,
    private val owner: MutableState2, private val pages: MutableState2, private val number: MutableState2, private val holder: MutableState2,
    private val notes: MutableState2, private val documentId: Long, private val recognizing: MutableState2, private val settings: MutableState2,
    private val sourceCard: MutableState2, private val viewerIndex: MutableState2, private val pending: MutableState2, private val scope: TaskScope,
    private val services: AppServices, private val onMessage: ef2, private val failed: MutableState2, private val firstNumber: MutableState2,
    private val issueDate: MutableState2, private val firstExpiry: MutableState2, private val expiry: MutableState2, private val today: LocalDate,
    private val deleteCard: MutableState2,
) : OneArgFunction {
    override fun invoke(p: Any?): Any? {
        (p as LazyListScope).item {
            ScanResultScreen(pages, persons, personId, owner, type, customName, number, holder, notes, documentId, recognizing, settings,
                sourceCard, viewerIndex, pending, scope, DocumentRecognizer(services), onMessage, failed, firstNumber, issueDate, firstExpiry,
                expiry, today, deleteCard).g(null, ComposerAdapter.of(currentComposer), 0)
        }
        return kotlin.Unit
    }
}

/**
 * The editor's second button (HomeScreenContent, kind 14: a stored document with an expiry): asks the assistant to help renew
 * it, naming the document, its owner among the people, its expiry date and the days left until it.
 */
class ScreenActions(
    private val people: java.util.ArrayList<*>, private val navigator: pw3, private val today: LocalDate, private val owner: rt3,
    private val customName: rt3, private val type: rt3, private val expiry: rt3, private val kind: Byte,
) : cf2 {
    override fun a(): Any? {
        val label = IdDocumentTypes.resolveLabelForDefaultLocale(type.value as String, customName.value as String)
        val ownerName = people.firstOrNull { (it as PersonEntity).id == (owner.value as Number).toLong() }?.let { (it as PersonEntity).name }
        val days = java.time.temporal.ChronoUnit.DAYS.between(today, expiry.value as LocalDate)
        val text = LocalizedContextHolder.getString(2131690118) + ": " + label + (if (ownerName != null) " ($ownerName)" else "") +
            ", " + expiry.value + " (" + DocumentExpiryUtils.formatDays(days) + ")"
        ChatNavigator.sendMessage(navigator as ChatNavigator, text, null, false, 6)
        return kotlin.Unit
    }
}
