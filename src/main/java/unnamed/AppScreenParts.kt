package unnamed

import ai.welneren.data.EncryptedBackup.Manifest
import ai.welneren.data.db.ActionLogEntity
import ai.welneren.data.db.MemoryEntity
import ai.welneren.data.db.ProfileEntryEntity
import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The pieces AppScreensKt.kt's screens call by name (memories, action log, backup and restore,
 * storage access, profile, welcome). Where a piece's body stands as a lambda class (its captures
 * in the order the Kotlin call passes them), the piece runs that lambda: the composable bodies
 * through a real composable lambda (ComposableContent), the callbacks and coroutines as they are.
 * Kotlin's states and lambdas reach them as the files' types (MutableState2, ef2, the files' scope types).
 */

/** The id of the action log whose details are open, as DispatchTask2 27 toggles it. */
typealias ActionProposal = Long

/** A memory's row id under the name the screens read. */
val MemoryEntity.id: Long get() = memoryId

/** The backup's files (its images) under the name the restore summary reads. */
val Manifest.images: List<*> get() = files

/** A backup whose zip could not be read (the zip reader's ErrorKindException). */
typealias BackupReadException = ErrorKindException

/** The signed-in account's address, as the welcome screen reads it from the cloud state. */
val CloudState.account: String? get() = email

private fun <T> MutableState<T>.files(): MutableState2 = MutableState2.of(this)

private fun CoroutineScope.files(): d61 = ScopeAdapter.of(this) as d61

private fun ((String) -> Unit).files(): ef2 = ef2 { text -> this(text as String); kotlin.Unit }

/** Runs a composable body class (scope, composer, changed) in a real composable lambda of key. */
@Composable
private fun show(key: Int, receiver: Any?, body: Any) {
    val composer = currentComposer
    ComposableContent.remember(key, body, composer).invoke(receiver, composer, 0)
}

/** A lazy-list body class (a Callback over the list scope) adding its items to this list. */
private fun LazyListScope.addAll(body: Callback) {
    @Suppress("UNCHECKED_CAST") ListScope.content(body as kotlin.jvm.functions.Function1<Any?, Any?>)(this)
}

// ---- action log ----

/**
 * The action log, newest first as the DAO gives it: each entry's title with its time and status;
 * tapping an entry opens (or closes) its arguments and result beneath it.
 */
fun LazyListScope.actionLogItems(
    logs: State<List<ActionLogEntity>>,
    selectedLog: MutableState<ActionProposal?>,
    timeFormatter: DateTimeFormatter,
) {
    items(logs.value, key = { it.rowId }) { log ->
        val onClick = remember(log, selectedLog) { DispatchTask2(log, selectedLog.files(), 27.toByte()) }
        val time = Instant.ofEpochMilli(log.timestamp).atZone(ZoneId.systemDefault()).format(timeFormatter)
        Column(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 8.dp)) {
            Text(log.title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
            Text("$time · ${log.status}", color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
            if (selectedLog.value == log.rowId) {
                Text(log.argsJson, Modifier.padding(top = 6.dp), AppTheme.colors.muted, style = AppTheme.typography.caption)
                Text(log.resultText, Modifier.padding(top = 4.dp), AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
            }
        }
    }
}

// ---- backup and restore ----

/** The password form of an encrypted backup being opened (PageScreenContent 4). */
@Composable
fun ColumnScope.backupPasswordContent(
    scope: CoroutineScope, onConfirm: (String, Manifest) -> Unit,
    password: MutableState<String>, error: MutableState<String?>, unlocking: MutableState<Boolean>,
    context: Context, uri: Uri,
) {
    val unlocked = object : SuspendFunction2 {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            onConfirm(p1 as String, p2 as Manifest)
            return kotlin.Unit
        }
    }
    show(-1193164712, this, PageScreenContent(scope.files(), unlocked, password.files(), error.files(), unlocking.files(), context, uri))
}

/**
 * What a backup holds (rows of label and count) and how to restore it. With sync on, the user
 * picks merging (false) or replacing (true); otherwise it is restored as a merge.
 */
@Composable
fun ColumnScope.manifestSummaryContent(manifest: Manifest, cloudEnabled: Boolean, onConfirm: (Any?) -> Unit, rows: List<Pair<Int, Int?>>) {
    for ((label, count) in rows) {
        ListRow(stringResource(label), value = count?.toString() ?: "")
    }
    // The manifest's device slot holds the app version the backup was written by (BackupCodec's appVersion).
    Text(
        manifest.device?.let { stringResource(ai.welneren.R.string.device_version, it) } ?: "",
        color = AppTheme.colors.textSecondary,
        style = AppTheme.typography.caption,
    )
    if (cloudEnabled) {
        Text(stringResource(2131690010), color = AppTheme.colors.textPrimary, style = AppTheme.typography.headline)
        PrimaryButton(stringResource(2131690012), { onConfirm(false) }, Modifier.fillMaxWidth())
        Text(stringResource(2131690013), color = AppTheme.colors.textSecondary, style = AppTheme.typography.body)
        PrimaryButton(stringResource(2131690007), { onConfirm(true) }, Modifier.fillMaxWidth(), destructive = true)
        Text(stringResource(2131690008), color = AppTheme.colors.textSecondary, style = AppTheme.typography.body)
    } else {
        PrimaryButton(stringResource(2131690006), { onConfirm(false) }, Modifier.fillMaxWidth())
    }
}

/** A function that shows a message in the main screen's message host (the snackbar). */
@Composable
fun rememberShowMessage(): (String) -> Unit {
    val messenger = rememberMessenger()
    return remember(messenger) { { text: String -> messenger.invoke(text); kotlin.Unit } }
}

/**
 * The export file's destination has been picked (OwnerSyncLambda 7): the backup is written there
 * with the password and image choice waiting in exportPassword.
 */
fun exportBackupTo(
    uri: Uri?, scope: CoroutineScope, exportPassword: MutableState<String?>, statusMessage: MutableState<String?>,
    services: AppServices, imagesDir: File, context: Context, showMessage: (String) -> Unit,
) {
    OwnerSyncLambda(scope.files(), exportPassword.files(), statusMessage.files(), services, imagesDir, context, showMessage.files()).l(uri)
}

/**
 * A file to import has been picked (MemoryWorkerLambda 3): a backup (its header) waits in
 * pendingImportUri for its password, any other file is read as text into importText.
 */
fun importBackupFrom(
    uri: Uri?, scope: CoroutineScope, showMessage: (String) -> Unit, context: Context,
    pendingImportUri: MutableState<Uri?>, importText: MutableState<String?>,
) {
    if (uri == null) return
    CoroutineLauncher.launch(
        scope, null, null,
        MemoryWorkerLambda(uri, showMessage.files(), context, pendingImportUri.files(), importText.files(), null, 3.toByte()), 3,
    )
}

/** The data screen's rows: export, import and reset, with the last status message above them. */
fun LazyListScope.backupRestoreItems(
    cloudEnabled: Boolean, statusMessage: MutableState<String?>, context: Context, showPasswordDialog: MutableState<Boolean>,
    importLauncher: ManagedActivityResultLauncher<Array<String>, Uri?>, showResetDialog: MutableState<Boolean>,
) {
    val status = statusMessage.value
    if (status != null) {
        item { Text(status, color = AppTheme.colors.accent, style = AppTheme.typography.body) }
    }
    item { show(-1460281740, this, FamilyScreenLambda(context, showPasswordDialog.files(), 28.toByte())) }
    item {
        ListRow(stringResource(2131690015), onClick = { importLauncher.launch(arrayOf("*/*")) }, showChevron = true)
    }
    item { show(1193483265, this, ProfileScreenLambda(showResetDialog.files(), 27.toByte())) }
}

/** The export password has been confirmed (ContentFactory 22): it waits while the destination is picked. */
fun startExport(
    exportLauncher: ManagedActivityResultLauncher<String, Uri?>, showPasswordDialog: MutableState<Boolean>,
    exportPassword: MutableState<String?>, password: String, includeImages: Boolean,
) {
    ContentFactory(exportLauncher, showPasswordDialog.files(), exportPassword.files(), 22.toByte()).invoke(includeImages, password)
}

/** The staged backup is restored (option true: replacing, which syncs the family first). */
fun restoreStagedBackup(
    option: Any?, uri: Uri, password: String, stagedRestore: MutableState<Triple<Uri, String, Manifest>?>,
    scope: CoroutineScope, context: Context, statusMessage: MutableState<String?>, services: AppServices,
    imagesDir: File, showMessage: (String) -> Unit,
) {
    stagedRestore.value = null
    scope.launch {
        backupRestoreTask(services, showMessage, statusMessage.files(), context, uri, password, imagesDir, option == true)
    }
}

/** How an imported text is applied (PreferenceSectionContent 1). */
@Composable
fun ColumnScope.importTextContent(
    cloudEnabled: Boolean, scope: CoroutineScope, services: AppServices, showMessage: (String) -> Unit,
    text: String, importText: MutableState<String?>,
) {
    show(-119459652, this, PreferenceSectionContent(cloudEnabled, scope.files(), services, showMessage.files(), text, importText.files()))
}

/** What a reset erases (PreferenceSectionContent 2). */
@Composable
fun ColumnScope.resetDialogContent(
    cloudEnabled: Boolean, scope: CoroutineScope, services: AppServices, showMessage: (String) -> Unit,
    showResetDialog: MutableState<Boolean>, showResetFinalDialog: MutableState<Boolean>,
) {
    show(
        -1732976893, this,
        PreferenceSectionContent(cloudEnabled, scope.files(), services, showMessage.files(), showResetDialog.files(), showResetFinalDialog.files()),
    )
}

/**
 * The final reset confirmation: PreferenceSectionContent 2 without the choice (its body for a device
 * without sync), erasing the data here.
 */
@Composable
fun ColumnScope.resetFinalContent(
    scope: CoroutineScope, services: AppServices, showMessage: (String) -> Unit,
    showResetDialog: MutableState<Boolean>, showResetFinalDialog: MutableState<Boolean>,
) {
    resetDialogContent(false, scope, services, showMessage, showResetDialog, showResetFinalDialog)
}

/** The export dialog's form (ContentLambda4 5); its button hands the image choice and the password on. */
@Composable
fun ColumnScope.passwordDialogContent(
    error: String?, onConfirm: (String, Boolean) -> Unit, imagesSize: MutableState<Long?>, includeImages: MutableState<Boolean>,
    password: MutableState<String>, confirmation: MutableState<String>,
) {
    val onExport = object : ExportHandler {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            onConfirm(p2 as String, p1 as Boolean)
            return kotlin.Unit
        }
    }
    show(1933032223, this, ContentLambda4(error, onExport, imagesSize.files(), includeImages.files(), password.files(), confirmation.files()))
}

/** The stored images' count and size, for the export dialog (both null until measured). */
suspend fun loadBackupEstimate(services: AppServices, imagesDir: File, imagesSize: MutableState<Long?>) {
    imagesSize.value = withContext(Dispatchers.IO) {
        imagesDir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }
}

// ---- memories ----

/** The memory screen's add action: a new memory (id 0) opens in the editor. */
@Composable
fun RowScope.memoryActions(editing: MutableState<MemoryEntity?>) {
    IconButton({ editing.value = MemoryEntity(3, 0, "", "other", "manual") }) {
        Icon(Icons.Filled.Add, stringResource(ai.welneren.R.string.memory_add), tint = AppTheme.colors.textPrimary)
    }
}

/** The memories, filtered by category (ScreenCallback 24). */
fun LazyListScope.memoryItems(
    pendingDelete: MutableState<MemoryEntity?>, memories: State<List<MemoryEntity>>, editing: MutableState<MemoryEntity?>,
    showClearDialog: MutableState<Boolean>,
) {
    addAll(ScreenCallback(pendingDelete.files(), MutableState2.of(memories), editing.files(), showClearDialog.files(), 24.toByte()))
}

/** The memory editor (PageScreenContent 3). */
@Composable
fun ColumnScope.memoryEditorContent(
    content: MutableState<String>, category: MutableState<String>, importance: MutableState<Int>, scope: CoroutineScope,
    memory: MemoryEntity, services: AppServices, editing: MutableState<MemoryEntity?>,
) {
    show(
        -806614187, this,
        PageScreenContent(content.files(), category.files(), importance.files(), scope.files(), memory, services, editing.files()),
    )
}

/** The clear-all confirmation (ComposeScreenLambda 21). */
@Composable
fun ColumnScope.clearMemoriesContent(scope: CoroutineScope, services: AppServices, showClearDialog: MutableState<Boolean>) {
    Box { show(733471662, this, ComposeScreenLambda(scope.files(), services, showClearDialog.files(), 21.toByte())) }
}

// ---- welcome ----

/** A welcome card's body: its icon, title and subtitle; tapping it runs onClick. */
@Composable
fun ColumnScope.actionCardContent(title: String, subtitle: String, icon: ImageVector, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(24.dp), AppTheme.colors.accent)
        Spacer(Modifier.width(14.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
            Text(subtitle, color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
        }
    }
}

/** The round avatar of a name: its first letter on the palette's colour at colorIndex. */
@Composable
fun NameAvatar(name: String, colorIndex: Int, size: Dp) {
    val palette = ComposeAvatars.avatarColorPalette
    val color = ComposeAvatars.toComposeColor((palette[Math.floorMod(colorIndex, palette.size)] as Number).toLong())
    ComposeAvatars.drawAvatar(name, color, size.value, ModifierCompanion.INSTANCE, null, ComposerAdapter.of(currentComposer), 0, 8)
}

/** The cloud account's sign-in form (StatementInserter.CloudSignInForm); onDone gets its result. */
@Composable
fun CloudSignInButton(scope: CoroutineScope, showIntro: Boolean, onDone: (Any?) -> Unit) {
    StatementInserter.CloudSignInForm(scope.files(), showIntro, ef2 { result -> onDone(result); kotlin.Unit }, ComposerAdapter.of(currentComposer), 0, 0)
}

/** How the signed-in account is named on the welcome screen: its address. */
fun formatAccountLabel(account: String): String = account

@Composable
fun profileCardIcon(): ImageVector = Icons.Outlined.Person

@Composable
fun vaultCardIcon(): ImageVector = Icons.Outlined.Lock

// ---- welcome: the removal notice ----

/** Who removed this device from its circle (SyncStatus.removedBy), the notice the welcome screen shows until acknowledged. */
val SyncStatus.removedNotice: String? get() = removedBy

/** The removal notice's text (AppUtils.removalMessage, as the family screen shows it). */
@Composable
fun removalNoticeText(name: String): String = AppUtils.removalMessage(name, ComposerAdapter.of(currentComposer))

// ---- profile fields ----

/*
 * The profile facts (ProfileEntryEntity key/value) that profileFieldsScreen shows as text fields in
 * sections, with drafts the user edits and a save button that writes the edited keys back.
 */

/** The text of each profile field while it is edited, by key. */
typealias FieldDraftMap = SnapshotStateMap<String, String>

/** Which fields the user has changed since the facts were loaded or saved. */
class FieldEditTracker {
    private val edited = mutableStateListOf<String>()

    fun markEdited(key: String) {
        if (key !in edited) edited.add(key)
    }

    fun isEdited(key: String): Boolean = key in edited

    fun clear() = edited.clear()
}

/** The profile screen's sections: ProfileFields.groups, with the family field (profileFieldLabels) in the basic section. */
val profileSections: List<Pair<String, List<String>>> =
    ProfileFields.groups.mapIndexed { index, group ->
        val section = group as g74<*, *>
        val keys = section.second as List<String>
        section.first as String to (if (index == 0) keys + "family" else keys)
    }

/**
 * Copies the stored facts into the drafts: all of them on the first load, afterwards only the
 * fields the user has not changed. The screen counts as unsaved while any field is changed.
 */
fun syncProfileDrafts(
    facts: State<List<ProfileEntryEntity>?>, drafts: FieldDraftMap, dirty: MutableState<Boolean>,
    tracker: FieldEditTracker, initialized: MutableState<Boolean>, hideFamily: MutableState<Boolean>,
) {
    val entries = facts.value ?: return
    for (entry in entries) {
        if (!initialized.value || !tracker.isEdited(entry.key)) drafts[entry.key] = entry.value
    }
    initialized.value = true
    dirty.value = editedAny(drafts, tracker)
}

private fun editedAny(drafts: FieldDraftMap, tracker: FieldEditTracker): Boolean = drafts.keys.any { tracker.isEdited(it) }

/** The profile's values while edited, as the form's fields read and set them by key: the drafts, each one set marked edited. */
class ProfileFieldsValues(private val drafts: FieldDraftMap, private val tracker: FieldEditTracker) {
    operator fun get(key: String): String? = drafts[key]

    operator fun set(key: String, value: String) {
        drafts[key] = value
        tracker.markEdited(key)
    }
}

/** The birthday's field (UiHelpers.dateField): its text, kept as the self_birthday value. */
class ProfileFieldsState(private val values: ProfileFieldsValues) {
    val text: String get() = values["self_birthday"] ?: ""
    val onChange: (String) -> kotlin.Unit = { values["self_birthday"] = it }
}

/** A field's change (renderProfileFields: the sex chips 0, the blood type chips 1, a text field 2): the value set under key. */
class ProfileScreenCapture(private val values: ProfileFieldsValues, private val key: String, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        values[key] = value as String
        return kotlin.Unit
    }
}

/** Each section's title and its fields (ComposeScreenLambda 22, renderProfileFields). */
fun LazyListScope.profileFieldItems(
    sections: List<Pair<String, List<String>>>, facts: State<List<ProfileEntryEntity>?>,
    tracker: FieldEditTracker, drafts: FieldDraftMap,
) {
    if (facts.value == null) return
    // The header (ProfileScreenLambda's default body): the avatar and the name, "Not set" while the profile has none.
    item(key = "header") { show(1193483300, this, ProfileScreenLambda(MutableState2.of(facts), 28.toByte())) }
    val values = ProfileFieldsValues(drafts, tracker)
    for ((title, keys) in sections) {
        item(key = "section-$title") { SectionHeader(title) }
        item(key = "fields-$title") { show(-929160360, this, ComposeScreenLambda(keys, ProfileFieldsState(values), values, 22.toByte())) }
    }
}

/** Saves the changed fields among keys and the birthday, tells the user and goes back; enabled while anything is changed. */
@Composable
fun profileSaveButton(
    scope: CoroutineScope, keys: List<String>, services: AppServices, showMessage: (String) -> Unit,
    navigator: ChatNavigator, tracker: FieldEditTracker, drafts: FieldDraftMap, dirty: MutableState<Boolean>,
) {
    val saved = stringResource(2131689963)
    val changed = dirty.value || editedAny(drafts, tracker)
    PrimaryButton(
        text = stringResource(2131689962),
        onClick = {
            scope.launch {
                // The birthday, which the screen keeps out of keys, is saved beside them.
                for (key in keys + "self_birthday") {
                    if (tracker.isEdited(key)) services.database.profileDao().upsert(ProfileEntryEntity(key, (drafts[key] ?: "").trim()))
                }
                tracker.clear()
                dirty.value = false
                showMessage(saved)
                withContext(Dispatchers.Main.immediate) { navigator.back() }
            }
        },
        modifier = Modifier.testTag("profile-save"),
        enabled = changed,
    )
}

// ---- access ----

/**
 * The access screen's rows: each access level by its label (storagePermissionScreen's options, in their order), the
 * assistant's current level selected; choosing one keeps it in the assistant's profile.
 */
fun LazyListScope.accessLevelItems(
    options: List<Pair<AccessLevel, String>>, services: AppServices, member: AssistantProfile, scope: CoroutineScope,
) {
    items(options, key = { it.first.name }) { (level, label) ->
        val choose = { scope.launch { services.assistantProfile.update(member.copy(access = level)) }; kotlin.Unit }
        // ListRow hands its slots the row: row content, not a plain composable lambda.
        val radio: @Composable RowScope.() -> kotlin.Unit = { RadioButton(selected = level == member.access, onClick = choose) }
        ListRow(label, onClick = choose, modifier = Modifier.testTag("access-${level.name.lowercase()}"), trailing = radio)
    }
}

/**
 * Each tool's row under the access levels: ContentLambda 17 (its label and Never, Ask first or Allow, its stored
 * policy chosen, else its default, ComposeSupport.defaultModeFor; a choice is stored by ChoiceAction).
 */
fun LazyListScope.toolPermissionItems(tools: List<PageResolver>, settings: Settings2, services: AppServices, scope: CoroutineScope) {
    items(tools, key = { it.keyName }) { tool ->
        Column {
            ContentLambda(settings, tool, ScopeAdapter.of(scope) as LaunchScope, services, 17.toByte())
                .apply(SectionScope(this), ComposerAdapter.of(currentComposer), 0)
        }
    }
}

/** The column a section's rows stand in, as ContentLambda 17 receives it. */
class SectionScope(scope: ColumnScope) : ColumnScope by scope

// ---- profile ----

/**
 * The profile edit screen's rows: name, relation (one of relationOptions' values), about and notes, then a save
 * button, enabled once a field differs from what was shown. An unchanged name keeps the stored one (a reserved name
 * stays reserved); a relation chosen from the options is stored as its catalog term (familyRelations, same order).
 */
fun LazyListScope.profileEditItems(
    relationOptions: List<Pair<String, String>>, scope: CoroutineScope, services: AppServices, name: String,
    member: AssistantProfile, relation: String, showMessage: (String) -> Unit, navigator: ChatNavigator,
    nameState: MutableState<String>, notesState: MutableState<String>, aboutState: MutableState<String>,
    relationState: MutableState<String>,
) {
    item(key = "name") {
        AppTextField(nameState.value, { nameState.value = it }, label = stringResource(2131690698), modifier = Modifier.testTag("profile-name"))
    }
    item(key = "relation") {
        DropdownSelector(relationOptions.map { it.second to it.first }, relationState.value, { relationState.value = it as String },
            Modifier.testTag("profile-relation"))
    }
    item(key = "about") {
        AppTextField(aboutState.value, { aboutState.value = it }, label = stringResource(2131690704), singleLine = false,
            modifier = Modifier.testTag("profile-about"))
    }
    item(key = "notes") {
        AppTextField(notesState.value, { notesState.value = it }, placeholder = stringResource(2131690700), singleLine = false,
            modifier = Modifier.testTag("profile-notes"))
    }
    item(key = "save") {
        val saved = stringResource(2131689963)
        val changed = nameState.value != name || relationState.value != relation ||
            aboutState.value != member.about || notesState.value != member.notes
        PrimaryButton(
            text = stringResource(2131689962),
            onClick = {
                val index = relationOptions.indexOfFirst { it.second == relationState.value }
                val profile = member.copy(
                    name = if (nameState.value == name) member.name else nameState.value.trim(),
                    relation = if (relationState.value == relation) member.relation
                        else familyRelations.getOrNull(index)?.second ?: relationState.value.trim(),
                    about = aboutState.value.trim(),
                    notes = notesState.value.trim(),
                )
                scope.launch {
                    services.assistantProfile.update(profile)
                    // The settings' write resumes on the DataStore's thread; the page closes on the main thread.
                    withContext(Dispatchers.Main.immediate) {
                        showMessage(saved)
                        navigator.back()
                    }
                }
            },
            modifier = Modifier.testTag("profile-edit-save"),
            enabled = changed,
        )
    }
}

// ---- welcome: finishing ----

/**
 * Finishes the welcome as finishOnboardingAction (AuthFlow.kt) finishes onboarding: the user's
 * nickname and the assistant's name go into the settings (at most 8 and 12 characters) and
 * onboarding counts as done; a note about the user is kept once as a memory (string 2131691326,
 * its first 80 characters); then onSaved runs on the main thread.
 */
suspend fun completeWelcome(
    services: AppServices, name: String, nickname: String, about: MutableState<String>,
    navigator: ChatNavigator, onSaved: () -> Unit,
) {
    services.settingsStore.editPreferences { prefs ->
        prefs[SettingsKeys.USER_NAME] = nickname.take(8)
        if (name.isNotEmpty()) prefs[SettingsKeys.ASSISTANT_NAME] = name.take(12)
        prefs[SettingsKeys.ONBOARDED] = true
    }
    val note = about.value.trim()
    if (note.isNotEmpty()) {
        val fact = AppStrings.format(2131691326, note.take(80))
        val memories = services.database.memoryDao()
        if (memories.getAll().none { it.content == fact }) {
            memories.insert(MemoryEntity(4, 225, fact, "fact", "manual"))
        }
    }
    withContext(Dispatchers.Main.immediate) { onSaved() }
}

// ---- welcome: intro, settings' option labels ----

/** The welcome's intro card: a bordered card whose content shows while expanded. */
@Composable
fun IntroCard(expanded: Boolean, content: @Composable () -> Unit) {
    BorderCard {
        AnimatedVisibility(expanded) { content() }
    }
}

/** The welcome's intro text: the app's intro line (string 2131691348), the only intro text the code names. */
@Composable
fun WelcomeIntroText() {
    Text(stringResource(2131691348), color = AppTheme.colors.textSecondary, style = AppTheme.typography.body)
}

/**
 * The label rememberFieldValidator gives an option value: the settings' gender options ("\u7537", "\u5973",
 * DateTimeComposables.buildOptions' label function) get the validator's two texts in that order; any other value
 * is labelled with itself.
 */
fun validateField(value: Any?, title: String, message: String): String = when (value) {
    "\u7537" -> title
    "\u5973" -> message
    else -> value.toString()
}

// ---- welcome: cloud sign-in ----

/** What the welcome's sign-in reports through: the screen's message host. */
@Composable
fun rememberSignInLauncher(): (String) -> Unit = rememberShowMessage()

/**
 * The welcome's cloud sign-in has finished with how its sync starts (a ModeOption, as the sign-in form hands it):
 * the mode's message is shown (strings 2131689569-71 by ordinal, as the account screen's sign-in shows them). A new
 * account (UPLOAD) prefills the profile from it and goes on to step 2; an account that already holds data finishes
 * the welcome with what was entered and opens home.
 */
fun handleCloudSignIn(
    result: Any?, services: AppServices, signInLauncher: (String) -> Unit, navigator: ChatNavigator, scope: CoroutineScope,
    signingIn: MutableState<Boolean>, nickname: MutableState<String>, name: MutableState<String>, familyName: String,
    trimmedNickname: String, about: MutableState<String>, loadingProfile: MutableState<Boolean>, step: MutableIntState,
) {
    val mode = result as? ModeOption ?: return
    signInLauncher(AppStrings.get(2131689569 + mode.ordinal))
    if (mode != ModeOption.UPLOAD) {
        launchProfileSave(scope, services, familyName, trimmedNickname, about, navigator) { navigator.navigateTo("home") }
        return
    }
    scope.launch {
        signingIn.value = true
        loadingProfile.value = true
        try {
            fetchAccountInfo(services, nickname, name)
        } finally {
            loadingProfile.value = false
            signingIn.value = false
        }
        step.intValue = 2
    }
}
