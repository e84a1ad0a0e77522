/*
 * Compose screens for an action log, backup export, import and restore, memory editing, storage
 * and tool permissions, profile editing, profile fields and a three-step welcome flow, plus label
 * maps and small helpers. Each screen reads shared services from LocalAppServices and the
 * navigator from LocalNavigator, keeps its dialog and form state in remembered MutableState
 * objects, and passes those objects to content helpers that read and change them. A restore runs
 * in a fixed order: the import launcher sets a pending URI, uriPreviewDialog collects a password
 * and manifest, the result is staged as a Triple, and backupManifestSummary confirms it before
 * restoreStagedBackup runs. The welcome flow keeps its step and form fields in saveable state, and
 * every exit from its last step saves the profile through launchProfileSave before navigating.
 */
@file:JvmName("AppScreensKt")

package unnamed

import ai.welneren.data.EncryptedBackup.Manifest
import ai.welneren.data.db.MemoryEntity
import android.content.res.Configuration
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.io.File
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.Pair

// Memory category key -> label string resource
val memoryCategoryLabels: Map<String, Int> = mapOf(
    "preference" to 2131690529,
    "fact" to 2131690524,
    "health" to 2131690527,
    "finance" to 2131690525,
    "relation" to 2131690530,
    "goal" to 2131690526,
    "other" to 2131690528,
)

// Profile field key -> (label, optional hint) string resources
val profileFieldLabels: Map<String, Pair<Int, Int?>> = mapOf(
    "self_nickname" to (2131690732 to 2131690733),
    "self_real_name" to (2131690737 to 2131690738),
    "sex" to (2131690739 to null),
    "self_phone" to (2131690735 to 2131690736),
    "city" to (2131690722 to null),
    "self_address" to (2131690717 to 2131690718),
    "occupation" to (2131690734 to null),
    "height_cm" to (2131690728 to 2131690729),
    "blood_type" to (2131690721 to null),
    "allergies" to (2131690719 to 2131690720),
    "medications" to (2131690730 to 2131690731),
    "conditions" to (2131690723 to null),
    "eyesight" to (2131690724 to 2131690725),
    "family" to (2131690726 to 2131690727),
)

/**
 * Shows the action logs as a live list. The logs are collected from the DAO as Compose state, and
 * the selected entry is held here so that actionLogItems can read and change it across
 * recompositions.
 */
@Composable
fun actionLogScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    // Until the DAO flow first emits, the list is the empty initial value, so the screen briefly
    // shows no entries rather than waiting.
    val logs = services.database.mainDao().observeActionLogs().collectAsState(emptyList())
    val selectedLog = remember { mutableStateOf<ActionProposal?>(null) }
    // The pattern "HH:mm" gives 24-hour clock times; an entry at 2:05 pm is shown as 14:05.
    val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    ListScreenScaffold(
        title = stringResource(2131689784),
        onBack = navigator::back,
        content = { actionLogItems(logs, selectedLog, timeFormatter) },
    )
}

/**
 * Asks for the password of a chosen backup file. The password text, the unlocking flag and the
 * error message are owned here and handed to backupPasswordContent with the scope, context and
 * URI. Because they are plain remember states, they are dropped when the dialog leaves
 * composition, so reopening it starts with an empty password and no error.
 */
@Composable
fun uriPreviewDialog(uri: Uri, onDismiss: () -> Unit, onConfirm: (String, Manifest) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val password = remember { mutableStateOf("") }
    val unlocking = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    AppDialog(onDismiss = onDismiss, title = stringResource(2131689803)) {
        backupPasswordContent(scope, onConfirm, password, error, unlocking, context, uri)
    }
}

/**
 * Lists what a backup manifest contains before a restore is confirmed. A row is kept only when its
 * count is positive, so missing and zero entries drop out together. For example, if counts holds
 * documents=3, has no "people" key and the manifest has no images, only the documents row remains:
 * null becomes 0 through the elvis operator and fails the "> 0" test, just as a real 0 does.
 */
@Composable
fun backupManifestSummary(manifest: Manifest, cloudEnabled: Boolean, onDismiss: () -> Unit, onConfirm: (Any?) -> Unit) {
    val counts = manifest.counts
    // Only entries with a positive count are listed
    val rows = listOf(
        2131691146 to counts["documents"],
        2131691156 to counts["people"],
        2131691152 to counts["memories"],
        2131689791 to counts["messages"],
        2131691154 to counts["notes"],
        2131691159 to counts["reminders"],
        2131691147 to counts["expenses"],
        2131691150 to counts["health"],
        2131691157 to counts["plans"],
        2131691142 to counts["assets"],
        2131689790 to manifest.images.size,
    ).filter { (it.second ?: 0) > 0 }
    AppDialog(onDismiss = onDismiss, title = stringResource(2131689800)) {
        manifestSummaryContent(manifest, cloudEnabled, onConfirm, rows)
    }
}

/**
 * Hosts backup export, backup import, restore from an unlocked backup, and a two-stage reset. Each
 * dialog is shown when its own state is non-null or true, and the launcher callbacks and dialog
 * confirmations move the flow forward by setting the next state.
 */
@Composable
fun backupRestoreScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val showMessage = rememberShowMessage()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val importText = remember { mutableStateOf<String?>(null) }
    val showPasswordDialog = remember { mutableStateOf(false) }
    val exportPassword = remember { mutableStateOf<String?>(null) }
    val pendingImportUri = remember { mutableStateOf<Uri?>(null) }
    // Holds the URI, the password and the manifest after a backup is unlocked, so the summary
    // dialog and the restore use the same values.
    val stagedRestore = remember { mutableStateOf<Triple<Uri, String, Manifest>?>(null) }
    val statusMessage = remember { mutableStateOf<String?>(null) }
    // Remembered so the images directory under filesDir is built once per composition rather than
    // on every recomposition. It is shared by the export, the size estimate and the restore.
    val imagesDir = remember { File(context.filesDir, "images") }
    val showResetDialog = remember { mutableStateOf(false) }
    val showResetFinalDialog = remember { mutableStateOf(false) }
    // The enabled flag is read from the cloud account state on each recomposition, so the menu
    // items and dialogs that receive it follow changes to the account.
    val cloudEnabled = services.cloudAccounts.state.collectAsState().value.enabled
    // The export launcher's callback reads exportPassword. startExport sets that password before
    // it opens the launcher, so the password has to be stored before the document is picked.
    val exportLauncher = rememberLauncherForActivityResult(CreateBackupDocument()) { uri ->
        exportBackupTo(uri, scope, exportPassword, statusMessage, services, imagesDir, context, showMessage)
    }
    // The import callback gets the picked URI and can fill either pendingImportUri, which leads to
    // the password dialog, or importText.
    val importLauncher = rememberLauncherForActivityResult(OpenBackupDocument()) { uri ->
        importBackupFrom(uri, scope, showMessage, context, pendingImportUri, importText)
    }
    ListScreenScaffold(
        title = stringResource(2131690017),
        onBack = navigator::back,
        content = { backupRestoreItems(cloudEnabled, statusMessage, context, showPasswordDialog, importLauncher, showResetDialog) },
    )
    if (showPasswordDialog.value) {
        // The password and the include-images choice are passed to startExport, which needs the
        // export launcher and the dialog's visibility state in order to close the dialog and start
        // the export.
        passwordDialog(
            services,
            imagesDir,
            onDismiss = { showPasswordDialog.value = false },
            onConfirm = { password, includeImages ->
                startExport(exportLauncher, showPasswordDialog, exportPassword, password, includeImages)
            },
        )
    }
    // The value is copied into a local first, because a MutableState property cannot be smart-cast
    // to non-null.
    val uri = pendingImportUri.value
    if (uri != null) {
        uriPreviewDialog(
            uri,
            onDismiss = { pendingImportUri.value = null },
            onConfirm = { password, manifest ->
                pendingImportUri.value = null
                stagedRestore.value = Triple(uri, password, manifest)
            },
        )
    }
    val staged = stagedRestore.value
    if (staged != null) {
        // The destructuring follows the Triple's order of URI, password and manifest, which
        // matches the order used when it was staged.
        val (stagedUri, password, manifest) = staged
        backupManifestSummary(
            manifest,
            cloudEnabled,
            onDismiss = { stagedRestore.value = null },
            onConfirm = { option ->
                restoreStagedBackup(option, stagedUri, password, stagedRestore, scope, context, statusMessage, services, imagesDir, showMessage)
            },
        )
    }
    val text = importText.value
    // importText is a second import route. While it is non-null, a dialog shows it, and dismissing
    // the dialog sets it back to null.
    if (text != null) {
        AppDialog(onDismiss = { importText.value = null }, title = stringResource(2131690015)) {
            importTextContent(cloudEnabled, scope, services, showMessage, text, importText)
        }
    }
    if (showResetDialog.value) {
        AppDialog(onDismiss = { showResetDialog.value = false }, title = stringResource(2131690029)) {
            // The first reset dialog gets both reset flags, so it can close itself and open the
            // final confirmation.
            resetDialogContent(cloudEnabled, scope, services, showMessage, showResetDialog, showResetFinalDialog)
        }
    }
    if (showResetFinalDialog.value) {
        AppDialog(onDismiss = { showResetFinalDialog.value = false }, title = stringResource(2131690025)) {
            // The final confirmation also gets both flags, so it can close the whole two-stage
            // reset.
            resetFinalContent(scope, services, showMessage, showResetDialog, showResetFinalDialog)
        }
    }
}

/**
 * Collects and checks an export password. includeImages starts as true. The image size estimate is
 * null until loadBackupEstimate fills it in a LaunchedEffect keyed on Unit, which runs once each
 * time the dialog enters composition.
 */
@Composable
fun passwordDialog(
    services: AppServices, imagesDir: File,
    onDismiss: () -> Unit, onConfirm: (String, Boolean) -> Unit,
) {
    val includeImages = remember { mutableStateOf(true) }
    val password = remember { mutableStateOf("") }
    val confirmation = remember { mutableStateOf("") }
    val imagesSize = remember { mutableStateOf<Long?>(null) }
    LaunchedEffect(Unit) {
        loadBackupEstimate(services, imagesDir, imagesSize)
    }
    // The length check comes first, so a short password shows the length message even when the two
    // entries also differ. For example, "abc" gives the first message; "abcdefgh" confirmed as
    // "abcdefgx" gives the mismatch message; and a matching password of 8 or more characters gives
    // null.
    val error = when {
        password.value.length < 8 -> stringResource(2131689809)
        password.value != confirmation.value -> stringResource(2131689806)
        else -> null
    }
    AppDialog(onDismiss = onDismiss, title = stringResource(2131689998)) {
        passwordDialogContent(error, onConfirm, imagesSize, includeImages, password, confirmation)
    }
}

/**
 * Lists the stored memories and hosts an editor dialog and a clear-all dialog. While editing holds
 * a MemoryEntity, the editor is shown for it. memoryActions and memoryItems both get that state,
 * so they can open the editor for a new or an existing entry.
 */
@Composable
fun memoryScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val scope = rememberCoroutineScope()
    val memories = services.database.memoryDao().observeAll().collectAsState(emptyList())
    val editing = remember { mutableStateOf<MemoryEntity?>(null) }
    val showClearDialog = remember { mutableStateOf(false) }
    // pendingDelete is passed only to memoryItems, which holds the memory waiting to be deleted.
    val pendingDelete = remember { mutableStateOf<MemoryEntity?>(null) }
    ListScreenScaffold(
        title = stringResource(2131690543),
        onBack = navigator::back,
        actions = { memoryActions(editing) },
        content = { memoryItems(pendingDelete, memories, editing, showClearDialog) },
    )
    val memory = editing.value
    if (memory != null) {
        // The field states are keyed on memory.id, so moving to a different memory resets them
        // from that entity. Recomposing with the same memory keeps what the user has typed.
        val content = remember(memory.id) { mutableStateOf(memory.content) }
        val category = remember(memory.id) { mutableStateOf(memory.category) }
        val importance = remember(memory.id) { mutableStateOf(memory.importance) }
        // id 0 means a memory that has not been saved yet
        AppDialog(
            onDismiss = { editing.value = null },
            title = stringResource(if (memory.id == 0L) 2131690523 else 2131690535),
        ) {
            // The editor gets the original entity and the editing state, alongside the field
            // states, so it can save with the right id and close the dialog.
            memoryEditorContent(content, category, importance, scope, memory, services, editing)
        }
    }
    if (showClearDialog.value) {
        AppDialog(onDismiss = { showClearDialog.value = false }, title = stringResource(2131690534)) {
            clearMemoriesContent(scope, services, showClearDialog)
        }
    }
}

/**
 * Sets the assistant's access level and the permissions of each tool. The screen returns early and
 * draws nothing while the profile state is still null, then fills in once a profile arrives.
 */
@Composable
fun storagePermissionScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val scope = rememberCoroutineScope()
    val member = services.assistantProfile.state.collectAsState(null).value ?: return
    val settings = services.settingsRepository.settings.collectAsState().value
    // The options are listed from EXTERNAL down to READ, and accessLevelItems shows them in this
    // order.
    val options = listOf(
        AccessLevel.EXTERNAL to stringResource(2131690687),
        AccessLevel.DELETE to stringResource(2131690686),
        AccessLevel.WRITE to stringResource(2131690689),
        AccessLevel.READ to stringResource(2131690688),
    )
    // Both item groups share this scaffold's content. The tool permissions are built from the tool
    // list together with the current settings.
    ListScreenScaffold(
        title = stringResource(2131690691),
        onBack = navigator::back,
        content = {
            accessLevelItems(options, services, member, scope)
            toolPermissionItems(services.tools.tools, settings, services, scope)
        },
    )
}

/**
 * Edits the assistant profile's name, about text, relation and notes. Nothing is drawn until the
 * profile state is non-null. A reserved stored name is shown as the default name instead.
 */
@Composable
fun profileEditScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val showMessage = rememberShowMessage()
    val scope = rememberCoroutineScope()
    val member = services.assistantProfile.state.collectAsState(null).value ?: return
    val relationOptions = listOf(
        stringResource(2131690710) to stringResource(2131690711),
        stringResource(2131690708) to stringResource(2131690709),
        stringResource(2131690714) to stringResource(2131690715),
    )
    val defaultName = stringResource(2131689594)
    val name = if (ReservedNames.isReserved(member.name)) defaultName else member.name
    // familyRelations is read as pairs, and only the second item of each pair is compared against
    // the stored relation.
    val catalogRelations = familyRelations.map { it.second }
    val locale = Locale.ENGLISH
    val context = LocalContext.current
    // The three relation labels are resolved through a configuration context with the English
    // locale, so they do not depend on the device language. Because the key is a constant locale,
    // the list is built once while the screen stays in composition.
    val englishRelations = remember(locale) {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        val localized = context.createConfigurationContext(configuration)
        listOf(2131690711, 2131690709, 2131690715).map { localized.getString(it) }
    }
    // Map a stored relation (catalog value or English label) onto the localized option
    val trimmedRelation = member.relation.trim()
    // The catalog values are searched first and the English labels second. The first list that
    // contains the trimmed value gives its index, and takeIf turns a miss, -1, into null. For
    // example, a stored " Y " that matches only the English label at position 1 maps to
    // relationOptions[1].second.
    val index = listOf(catalogRelations, englishRelations).firstNotNullOfOrNull { labels ->
        labels.indexOfFirst { it.trim() == trimmedRelation }.takeIf { it >= 0 }
    }
    // The index is used directly on relationOptions, so both label lists are treated as sharing
    // its order. A relation that matches neither list is kept as stored.
    val relation = index?.let { relationOptions[it].second } ?: member.relation
    // These states have no remember key, so they take their starting values from the first profile
    // that arrives. Later emissions of the profile do not overwrite edits already made.
    val nameState = remember { mutableStateOf(name) }
    val aboutState = remember { mutableStateOf(member.about) }
    val relationState = remember { mutableStateOf(relation) }
    val notesState = remember { mutableStateOf(member.notes) }
    ListScreenScaffold(
        title = stringResource(2131690716),
        onBack = navigator::back,
        content = {
            profileEditItems(
                relationOptions, scope, services, name, member, relation, showMessage, navigator,
                nameState, notesState, aboutState, relationState,
            )
        },
    )
}

/**
 * Edits the profile facts, grouped by section. facts starts as null, so syncProfileDrafts can tell
 * "not loaded yet" apart from an empty result.
 */
@Composable
fun profileFieldsScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val showMessage = rememberShowMessage()
    val scope = rememberCoroutineScope()
    val facts = services.database.mainDao().observeProfileFacts().collectAsState(null)
    // drafts and tracker are remembered once and survive recomposition. They are shared by the
    // sync step, the field list and the save button.
    val drafts = remember { FieldDraftMap() }
    val tracker = remember { FieldEditTracker() }
    val dirty = remember { mutableStateOf(false) }
    val initialized = remember { mutableStateOf(false) }
    val hideFamily = remember { mutableStateOf(false) }
    // Keyed on facts.value, so the sync runs again on every new emission. It gets the drafts, the
    // dirty and initialized flags and hideFamily, so it can decide what to take from the database.
    LaunchedEffect(facts.value) {
        syncProfileDrafts(facts, drafts, dirty, tracker, initialized, hideFamily)
    }
    val withoutFamily = hideFamily.value
    // When hideFamily is true, the "family" key is removed from the section whose title equals
    // this literal; every other section is kept as it is.
    val sections = profileSections.map { (title, keys) ->
        if (title == "\u57fa\u672c\u4fe1\u606f" && withoutFamily) {
            title to (keys - "family")
        } else {
            title to keys
        }
    }
    // editableKeys excludes "self_birthday". For example, sections [a, family] and [self_birthday,
    // b] with family hidden give [a, b] to the save button.
    val editableKeys = sections.flatMap { it.second }.filter { it != "self_birthday" }
    ListScreenScaffold(
        title = stringResource(2131690920),
        onBack = navigator::back,
        floatingActionButton = { profileSaveButton(scope, editableKeys, services, showMessage, navigator, tracker, drafts, dirty) },
        content = { profileFieldItems(sections, facts, tracker, drafts) },
    )
}

/**
 * Wraps an action card's content in a bordered card that carries the given test tag, so tests can
 * find the whole card.
 */
@Composable
fun welcomeActionCard(icon: ImageVector, title: String, subtitle: String, testTag: String, onClick: () -> Unit) {
    BorderCard(modifier = Modifier.testTag(testTag)) {
        actionCardContent(title, subtitle, icon, onClick)
    }
}

@Composable
fun welcomeTextButton(text: String, testTag: String, onClick: () -> Unit) {
    // clickable comes before padding, so the vertical padding is part of the touch area.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp).testTag(testTag),
        color = AppTheme.colors.textSecondary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.caption,
    )
}

/**
 * Runs a three-step onboarding flow. Step 1 handles the account, step 2 collects the nickname, the
 * about text and the name, and step 3 offers where to go next. The step and the form fields use
 * rememberSaveable, so they survive configuration changes.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun welcomeScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val scope = rememberCoroutineScope()
    val step = rememberSaveable { mutableIntStateOf(1) }
    val nickname = rememberSaveable { mutableStateOf("") }
    val about = rememberSaveable { mutableStateOf("") }
    val defaultName = stringResource(2131689594)
    val name = rememberSaveable { mutableStateOf(defaultName) }
    val prefilled = rememberSaveable { mutableStateOf(false) }
    val loadingProfile = rememberSaveable { mutableStateOf(false) }
    val signingIn = rememberSaveable { mutableStateOf(false) }
    val accountState = services.cloudAccounts.state.collectAsState()
    services.assistantProfile.state.collectAsState(null)
    val session = services.cloudClient.state.collectAsState()
    val signedIn = session.value.account != null
    val signInScope = rememberCoroutineScope()
    val trimmedNickname = nickname.value.trim()
    // A blank or whitespace-only name falls back to the default name. This value is used for the
    // avatar, the greeting and the save.
    val familyName = name.value.trim().ifEmpty { defaultName }
    // The saveable prefilled flag makes the account prefill run only once. When the effect starts
    // again after the activity is recreated, the saved true skips the fetch.
    LaunchedEffect(Unit) {
        if (!prefilled.value) {
            prefilled.value = true
            fetchAccountInfo(services, nickname, name)
        }
    }
    // System back is handled only from step 2 onward and goes back one step. On step 1, back goes
    // to the default handling.
    BackHandler(enabled = step.intValue > 1) { step.intValue-- }
    Column(Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding().imePadding()) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
        ) {
            Spacer(Modifier.height(32.dp))
            // The when covers 1 and 2 explicitly, so any other step value shows the final page.
            when (step.intValue) {
                1 -> {
                    val removedNotice = accountState.value.removedNotice
                    if (removedNotice != null) {
                        InfoBanner(
                            text = removalNoticeText(removedNotice),
                            actionLabel = stringResource(2131689949),
                            onAction = services.cloudAccounts::acknowledgeRemoved,
                            modifier = Modifier,
                        )
                    }
                    Box(
                        modifier = Modifier
                            .size(52.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(colorResource(2131099719)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Image(
                            painter = painterResource(2131230838),
                            contentDescription = null,
                            modifier = Modifier.requiredSize(78.dp),
                        )
                    }
                    Text(
                        text = stringResource(2131691328),
                        modifier = Modifier.testTag("welcome-account-intro"),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.title,
                    )
                    val account = session.value.account
                    // The branches are checked in order, so the sign-in spinner wins over the
                    // profile-loading row, and both win over the signed-in view.
                    when {
                        signingIn.value -> {
                            CircularProgressIndicator(
                                modifier = Modifier.size(18.dp),
                                color = AppTheme.colors.accent,
                                strokeWidth = 2.dp,
                            )
                        }
                        loadingProfile.value -> {
                            Row(
                                modifier = Modifier.padding(vertical = 8.dp).testTag("welcome-loading-profile"),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(18.dp),
                                    color = AppTheme.colors.accent,
                                    strokeWidth = 2.dp,
                                )
                                Spacer(Modifier.width(10.dp))
                                Text(
                                    text = stringResource(2131691345),
                                    color = AppTheme.colors.textSecondary,
                                    style = AppTheme.typography.body,
                                )
                            }
                        }
                        account != null -> {
                            Text(
                                text = stringResource(2131691327, formatAccountLabel(account)),
                                modifier = Modifier.testTag("welcome-account-signed-in"),
                                color = AppTheme.colors.textSecondary,
                                style = AppTheme.typography.body,
                            )
                            SectionDivider()
                            PrimaryButton(
                                text = stringResource(2131691346),
                                onClick = {
                                    scope.launch {
                                        // The loading row is shown while fetchAccountInfo runs,
                                        // and only then does the flow move to step 2, so the
                                        // prefilled nickname and name are in place on arrival.
                                        loadingProfile.value = true
                                        fetchAccountInfo(services, nickname, name)
                                        loadingProfile.value = false
                                        step.intValue = 2
                                    }
                                },
                                modifier = Modifier.fillMaxWidth().testTag("welcome-next"),
                            )
                        }
                        else -> {
                            // The launcher is created only in this branch, so it exists only while
                            // no account is signed in.
                            val signInLauncher = rememberSignInLauncher()
                            // handleCloudSignIn gets the step, the loading flag, the sign-in flag
                            // and the form states, so it can prefill the form and move the flow
                            // forward after a successful sign-in.
                            CloudSignInButton(signInScope, false) { result ->
                                handleCloudSignIn(
                                    result, services, signInLauncher, navigator, scope, signingIn, nickname, name,
                                    familyName, trimmedNickname, about, loadingProfile, step,
                                )
                            }
                            // Skipping goes to step 2 without an account. Step 3 then chooses its
                            // note text from the signed-in flag.
                            welcomeTextButton(stringResource(2131691352), "welcome-skip") { step.intValue = 2 }
                        }
                    }
                }
                2 -> {
                    NameAvatar(familyName, 0, 56.dp)
                    Column {
                        Text(
                            text = stringResource(2131691343, familyName),
                            modifier = Modifier.testTag("welcome-hello"),
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.headline,
                        )
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = stringResource(2131691344),
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.body,
                        )
                    }
                    SectionDivider()
                    IntroCard(expanded = true) { WelcomeIntroText() }
                    Text(
                        text = stringResource(2131691348),
                        modifier = Modifier.padding(top = 6.dp).testTag("welcome-intro-title"),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.title,
                    )
                    AppTextField(
                        value = nickname.value,
                        onValueChange = { nickname.value = it },
                        label = stringResource(2131691347),
                        placeholder = stringResource(2131691331),
                        modifier = Modifier.testTag("welcome-nickname"),
                    )
                    AppTextField(
                        value = about.value,
                        onValueChange = { about.value = it },
                        label = stringResource(2131691324),
                        placeholder = stringResource(2131691325),
                        modifier = Modifier.testTag("welcome-about"),
                    )
                    AppTextField(
                        value = name.value,
                        onValueChange = { name.value = it },
                        label = stringResource(2131691330),
                        modifier = Modifier.testTag("welcome-name"),
                    )
                    // Next is enabled only when the trimmed nickname is not empty. A nickname of "
                    // " keeps the button disabled.
                    PrimaryButton(
                        text = stringResource(2131691346),
                        onClick = { step.intValue = 3 },
                        modifier = Modifier.fillMaxWidth().testTag("welcome-next"),
                        enabled = trimmedNickname.isNotEmpty(),
                    )
                    welcomeTextButton(stringResource(2131691329), "welcome-back") { step.intValue = 1 }
                }
                else -> {
                    Column {
                        Text(
                            text = stringResource(2131691351),
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.headline,
                        )
                        Spacer(Modifier.height(8.dp))
                        // The note text is chosen by signedIn and formatted with the trimmed
                        // nickname.
                        Text(
                            text = stringResource(if (signedIn) 2131691349 else 2131691350, trimmedNickname),
                            modifier = Modifier.testTag("welcome-ai-cloud-note"),
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.body,
                        )
                    }
                    SectionDivider()
                    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        welcomeActionCard(
                            Icons.Outlined.ChatBubbleOutline,
                            stringResource(2131691337, familyName),
                            stringResource(2131691338),
                            "welcome-go-chat",
                        ) {
                            // Each destination first saves the profile through launchProfileSave.
                            // The navigation is passed as onSaved rather than called here.
                            launchProfileSave(scope, services, familyName, trimmedNickname, about, navigator) { navigator.navigateTo("chat") }
                        }
                        welcomeActionCard(
                            profileCardIcon(),
                            stringResource(2131691339),
                            stringResource(2131691340),
                            "welcome-go-profile",
                        ) {
                            launchProfileSave(scope, services, familyName, trimmedNickname, about, navigator) { navigator.navigateTo("profile") }
                        }
                        welcomeActionCard(
                            vaultCardIcon(),
                            stringResource(2131691341),
                            stringResource(2131691342),
                            "welcome-go-vault",
                        ) {
                            launchProfileSave(scope, services, familyName, trimmedNickname, about, navigator) { navigator.navigateTo("vault") }
                        }
                    }
                    PrimaryButton(
                        text = stringResource(2131691353),
                        onClick = {
                            launchProfileSave(scope, services, familyName, trimmedNickname, about, navigator) { navigator.navigateTo("home") }
                        },
                        modifier = Modifier.fillMaxWidth().testTag("welcome-start"),
                    )
                    welcomeTextButton(stringResource(2131691329), "welcome-back") { step.intValue = 2 }
                }
            }
            Spacer(Modifier.height(24.dp))
        }
        // The step dots are hidden while the keyboard is open
        if (!WindowInsets.isImeVisible) {
            // The indicator is placed under the scrolling column, outside the weighted area, so it
            // stays pinned at the bottom.
            stepIndicator(step.intValue, Modifier.align(Alignment.CenterHorizontally).padding(vertical = 12.dp))
        }
    }
}

/**
 * Runs completeWelcome in the given scope and passes it the name, the nickname, the about state
 * and the onSaved callback. The screen passes a scope from rememberCoroutineScope, so the save is
 * cancelled if the welcome screen leaves composition.
 */
fun launchProfileSave(
    scope: CoroutineScope, services: AppServices,
    name: String, nickname: String,
    about: MutableState<String>, navigator: ChatNavigator, onSaved: () -> Unit,
) {
    scope.launch {
        completeWelcome(services, name, nickname, about, navigator, onSaved)
    }
}

// Prefills the nickname from the signed-in account and the name from the stored profile
suspend fun fetchAccountInfo(
    services: AppServices,
    nickname: MutableState<String>,
    name: MutableState<String>,
) {
    // The account is fetched before the profile is read. Nothing here catches errors, so a failure
    // in either call goes up to the caller.
    val account = services.cloudClient.fetch()
    val profile = services.assistantProfile.state.first()
    // The nickname is filled only while it is empty, so text the user has already typed is kept.
    if (nickname.value.isEmpty()) nickname.value = account.displayName
    val profileName = profile.name
    if (!profileName.isBlank() && !ReservedNames.isReserved(profileName)) {
        name.value = profileName
    }
}

/**
 * Draws three dots, with the current one wider and in the accent colour. The row merges its
 * children's semantics, so accessibility services read only the single "step of 3" description.
 */
@Composable
fun stepIndicator(step: Int, modifier: Modifier) {
    val description = stringResource(2131691354, step, 3)
    Row(
        modifier = modifier
            .testTag("welcome-step-$step")
            .semantics(mergeDescendants = true) { contentDescription = description },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (index in 1 until 4) {
            // Each dot animates its width between 20dp for the current step and 7dp for the
            // others. For step 2, the dots are 7, 20 and 7 dp wide.
            val width by animateDpAsState(if (index == step) 20.dp else 7.dp)
            val color = if (index == step) {
                AppTheme.colors.accent
            } else {
                AppTheme.colors.muted.copy(alpha = 0.3f)
            }
            // RoundedCornerShape(50) is a percentage, so each 7dp-high dot gets fully rounded
            // ends.
            Box(Modifier.width(width).height(7.dp).background(color, RoundedCornerShape(50)))
        }
    }
}

/**
 * Maps an error to a localized message. The is checks run from top to bottom, so a type that
 * matches more than one branch gets the first. The format and read exceptions share the resource
 * used for every other error.
 */
fun errorMessage(e: Throwable): String {
    val resId = when (e) {
        is AppException -> 2131689794
        is BackupVersionException -> 2131689795
        is NotABackupException -> 2131689793
        is BackupFormatException, is BackupReadException -> 2131689792
        else -> 2131689792
    }
    return AppStrings.get(resId)
}

/**
 * Builds an ef2 that calls validateField with the given value and two localized strings. It is
 * remembered with those strings as keys, so a new instance is made only when they change, for
 * example after a language change.
 */
@Composable
fun rememberFieldValidator(): ef2 {
    val title = stringResource(2131691055)
    val message = stringResource(2131691054)
    return remember(title, message) {
        ef2 { value: Any? -> validateField(value, title, message) }
    }
}

/** rememberFieldValidator's labels of the sex options under the name the profile form calls (renderProfileFields). */
fun genderLabels(composer: Composer): ef2 {
    val title = ComposeSupport.getStringRes(2131691055, composer)
    val message = ComposeSupport.getStringRes(2131691054, composer)
    return ef2 { value: Any? -> validateField(value, title, message) }
}

// The label maps under the names the Java bodies read them.
@JvmField
val categoryLabels: Map<String, Int> = memoryCategoryLabels

/**
 * mapValues copies each Kotlin Pair into an unnamed.Pair. It keeps the keys and their order, and
 * leaves the null hints as null. The copy is made once, when the file's top-level values are first
 * set up.
 */
@JvmField
val FIELD_TEXTS: Map<String, unnamed.Pair<Int, Int?>> = profileFieldLabels.mapValues { unnamed.Pair(it.value.first, it.value.second) }

/** uriPreviewDialog under the name ContentFactory 21 (its restart block) calls. */
@Composable
fun render(uri: Uri, onDismiss: Action, onConfirm: SuspendFunction2) =
    uriPreviewDialog(uri, { onDismiss.invoke() }, { password, manifest -> onConfirm.invoke(password, manifest) })
