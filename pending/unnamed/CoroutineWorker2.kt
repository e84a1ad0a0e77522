package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.FamilyMemberEntity
import ai.welneren.data.db.FamilyMetaEntity
import ai.welneren.data.db.GoalEntity
import ai.welneren.data.db.GoalStepEntity
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Runs one of eight unrelated tasks chosen by caseIndex. Each constructor packs its own arguments
 * into the extra slots, so a slot's meaning depends on caseIndex. The casts in each task must
 * match the constructor that built it.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineWorker2 private constructor(
    private val caseIndex: Byte,
    private val extra0: Any?,
    private val extra1: Any?,
    private val extra2: Any?,
    private val extra3: Any?,
    private val extra4: Any?,
    private val extra5: Any?,
    private val extra6: Any?
) {

    // Shared by the goal-saving (3) and plan-loading (4) tasks.
    constructor(
        services: AppServices,
        steps: SnapshotStateList<StepDraft>,
        showMessage: (String) -> Unit,
        extra: Any?,
        title: MutableState<String>,
        detail: MutableState<String>,
        dueDate: MutableState<LocalDate?>,
        caseIndex: Byte
    ) : this(caseIndex, services, steps, showMessage, extra, title, detail, dueDate)

    constructor(
        services: AppServices,
        member: FamilyMemberEntity,
        showMessage: (String) -> Unit,
        memberName: String,
        dialogState: MutableState<Boolean>,
        selectedMember: MutableState<FamilyMemberEntity?>
    ) : this(1, memberName, null, services, member, showMessage, dialogState, selectedMember)

    constructor(
        accountSync: AccountSync,
        currentPassword: String,
        newPassword: String
    ) : this(0, null, null, currentPassword, newPassword, null, null, accountSync)

    constructor(
        familySync: FamilySync,
        keys: CircleKeys,
        familyName: String
    ) : this(2, null, familyName, null, null, null, familySync, keys)

    // Shared by the two mutex-guarded mutation tasks (5 and 7).
    constructor(
        priority: MutationPriority,
        mutex: Any?,
        block: suspend () -> Any?,
        caseIndex: Byte
    ) : this(caseIndex, null, null, null, null, priority, mutex, block)

    constructor(
        entry: SettingEntry?,
        toggle: FeatureToggle?,
        services: AppServices,
        provider: String,
        rows: MutableState<List<*>>
    ) : this(6, provider, null, null, entry, toggle, services, rows)

    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: AnimationScaleObserver,
        channel: Channel<Unit>,
        context: Context
    ) : this(8, null, null, resolver, uri, observer, channel, context)

    /**
     * The receiver is read only by tasks 5 and 7, which need a CoroutineScope, and by the observer
     * task, which needs a FlowCollector. The other tasks ignore it. Any caseIndex outside 0..7
     * falls through to the observer task.
     */
    suspend fun run(receiver: Any?): Any? =
        when (caseIndex.toInt()) {
            0 -> runAccountLink()
            1 -> runPing()
            2 -> runLeave()
            3 -> runGoal()
            4 -> runLoadPlan()
            5 -> runMutation(receiver as CoroutineScope)
            6 -> runSettings()
            7 -> runScopedMutation(receiver as CoroutineScope)
            else -> runObserver(receiver as FlowCollector<Float>)
        }

    // Derives keys for the new password and re-wraps the cloud secret under them.
    private suspend fun runAccountLink(): Any? {
        val accountSync = extra6 as AccountSync
        // Without a stored email there is no account to update, so the task does nothing.
        val email = accountSync.prefs.getString("email", null) ?: return Unit
        val cloudToken = accountSync.fetchCloudToken()
        val params = accountSync.api.getAccount(email)
        val oldKeys = CryptoUtils.deriveKeys(params.ops, params.mem, extra2 as String, params.salt)
        val login = accountSync.api.login(cloudToken)
        val payload = login.payload
        val secret = if (payload != null) {
            try {
                CryptoUtils.decryptPayload(payload, oldKeys.second)
            } catch (e: Exception) {
                // Any decryption failure is reported as bad credentials (401), because the old
                // keys came from the supplied current password.
                throw ProviderException("bad_credentials", 401)
            }
        } else {
            null
        }
        // Every password change gets a fresh 16-byte random salt for the new keys.
        val saltBytes = ByteArray(16)
        CryptoUtils.random.nextBytes(saltBytes)
        val salt = Encoding.encode(saltBytes)
        val newKeys = CryptoUtils.deriveDefaultKeys(extra3 as String, salt)
        // With no existing payload, the account is re-registered with no wrapped secret.
        val newToken = accountSync.api.register(
            cloudToken,
            oldKeys.first,
            salt,
            newKeys.first,
            if (secret != null) CryptoUtils.encryptPayload(newKeys.second, secret) else null
        )
        accountSync.prefs.edit().putString("wrap", accountSync.crypto.encode(Encoding.encode(newKeys.second))).apply()
        accountSync.cloud.connect("welneren_cloud", newToken, true)
        accountSync.sync(false)
        return Unit
    }

    private suspend fun runPing(): Any? {
        val services = extra2 as AppServices
        val member = extra3 as FamilyMemberEntity
        // runCatching captures any failure, so the dialog below is always closed and the selection
        // cleared.
        val result = runCatching {
            val familySync = services.familySync
            val memberId = member.personUid
            withContext(Dispatchers.IO) { familySync.ping(memberId) }
            Unit
        }
        val showMessage = extra4 as (String) -> Unit
        val memberName = extra0 as String
        val dialogState = extra5 as MutableState<Boolean>
        val selectedMember = extra6 as MutableState<FamilyMemberEntity?>
        withContext(Dispatchers.Main) {
            // Falls back to the member name when the error has no message.
            result.onFailure { showMessage(it.message ?: memberName) }
            dialogState.value = false
            selectedMember.value = null
        }
        return Unit
    }

    private suspend fun runLeave(): Any? {
        val familySync = extra5 as FamilySync
        val keys = extra6 as CircleKeys
        val familyName = extra1 as String
        familySync.lock.withLock {
            familySync.resetState()
            familySync.applyKeys(keys)
            familySync.refreshMembers()
            // The given name is stored first. If it is blank, it is replaced by the name from the
            // database below.
            familySync.store.putString("familyName", familyName)
            familySync.runInTransaction { familySync.importCircle(keys) }
            if (familyName.isBlank()) {
                // Fall back to the family name already stored in the database.
                val meta: FamilyMetaEntity? = familySync.database.familyDao().observeMeta().first()
                meta?.name?.let { familySync.store.putString("familyName", it) }
            }
            familySync.saveKeys(keys)
            familySync.prefs.edit().remove("leftCircle").apply()
        }
        // Pushing and reloading happen after the lock is released.
        familySync.pushMembers()
        familySync.reload()
        return Unit
    }

    private suspend fun runGoal(): Any? {
        val services = extra0 as AppServices
        val database: AppDatabase = services.database
        val goalId = database.goalDao().insertGoal(
            GoalEntity(
                (extra4 as MutableState<String>).value.trim(),
                (extra5 as MutableState<String>).value.trim(),
                (extra6 as MutableState<LocalDate?>).value
            )
        )
        val steps = extra1 as SnapshotStateList<StepDraft>
        // Step positions follow list order, starting at 0. Unlike the goal fields, step text is
        // not trimmed.
        val rows = steps.mapIndexed { index, step ->
            GoalStepEntity(
                goalId = goalId,
                position = index,
                title = step.title,
                detail = step.detail,
                due = step.due
            )
        }
        database.goalDao().insertSteps(rows)
        services.notifyDataChanged()
        (extra2 as (String) -> Unit).invoke(ResourceStrings.getString(2131690296))
        (extra3 as () -> Unit).invoke()
        return Unit
    }

    private suspend fun runLoadPlan(): Any? {
        val services = extra0 as AppServices
        val steps = extra1 as SnapshotStateList<StepDraft>
        val showMessage = extra2 as (String) -> Unit
        val busy = extra3 as MutableState<Boolean>
        busy.value = true
        try {
            val message = try {
                val dailyContext = services.memoryService.collectDailyContext(LocalDate.now())
                val contextText = (dailyContext.entries + dailyContext.recentEntries +
                    listOfNotNull(dailyContext.summary, dailyContext.note)).joinToString("\n")
                val plan = services.calendarService.generatePlan(
                    (extra4 as MutableState<String>).value,
                    (extra5 as MutableState<String>).value,
                    (extra6 as MutableState<LocalDate?>).value,
                    contextText,
                    LocalDate.now()
                )
                // The drafts are replaced only after a plan is produced, so a failed request keeps
                // the existing steps.
                steps.clear()
                steps.addAll(plan)
                if (plan.isEmpty()) {
                    showMessage(ResourceStrings.getString(2131690300))
                }
                // Returning from inside the try still runs the finally block, so busy is reset on
                // success too.
                return Unit
            } catch (e: LocalizedException) {
                e.userMessage(AppContext.get())
            } catch (e: Exception) {
                // An exception without a message is formatted with an empty string.
                ResourceStrings.getString(2131690302, e.message ?: "")
            }
            showMessage(message)
        } finally {
            busy.value = false
        }
        return Unit
    }

    private suspend fun runMutation(scope: CoroutineScope): Any? {
        val priority = extra4 as MutationPriority
        val mutex = extra5 as PriorityMutex
        val block = extra6 as suspend () -> Any?
        val mutation = PriorityMutation(priority, scope.coroutineContext[Job]!!)
        // Take over from the running mutation unless it has a higher priority.
        while (true) {
            val current = mutex.current.get()
            // Only a strictly higher running priority rejects this mutation. An equal or lower one
            // is replaced.
            if (current != null && mutation.priority < current.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // If another mutation swapped in between the read and this CAS, the loop retries
            // against the new holder.
            if (mutex.current.compareAndSet(current, mutation)) {
                // The replaced job is cancelled before this one waits on the lock, so the lock
                // frees once that job unwinds.
                current?.job?.cancel()
                break
            }
        }
        return mutex.lock.withLock {
            try {
                block()
            } finally {
                // Clears the slot only if it still holds this mutation, so a newer mutation that
                // took over stays recorded.
                mutex.current.compareAndSet(mutation, null)
            }
        }
    }

    private suspend fun runSettings(): Any? {
        val entry = extra3 as SettingEntry?
        if (entry == null || !entry.enabled) {
            return Unit
        }
        val toggle = extra4 as FeatureToggle?
        if (toggle == null || !toggle.active) {
            return Unit
        }
        val rows = extra6 as MutableState<List<*>>
        val services = extra5 as AppServices
        val mapper = services.entryMapper
        val response = services.connections.fetch(extra0 as String, null)
        rows.value = mapper.map(response)
        return Unit
    }

    private suspend fun runScopedMutation(scope: CoroutineScope): Any? {
        val priority = extra4 as MutationPriority
        val mutex = extra5 as ScopedPriorityMutex
        val block = extra6 as suspend () -> Any?
        val mutation = ScopedMutation(priority, scope.coroutineContext[Job]!!)
        mutex.claim(mutation)
        return mutex.lock.withLock {
            try {
                block()
            } finally {
                // Clears the slot only if it still holds this mutation, so a newer claim is left
                // in place.
                mutex.current.compareAndSet(mutation, null)
            }
        }
    }

    // Emits the current animator duration scale each time the observer signals a change.
    private suspend fun runObserver(collector: FlowCollector<Float>): Any? {
        val resolver = extra2 as ContentResolver
        val observer = extra4 as AnimationScaleObserver
        // Registered before the loop and unregistered in finally, so the observer is removed on
        // cancellation too.
        resolver.registerContentObserver(extra3 as Uri, false, observer)
        try {
            // The loop ends when the channel is closed. The signal value is ignored, and each
            // signal triggers a fresh read.
            for (signal in extra5 as Channel<Unit>) {
                // Defaults to 1.0 when the setting is absent. Nothing is emitted until the first
                // signal arrives.
                val scale = Settings.Global.getFloat(
                    (extra6 as Context).contentResolver,
                    "animator_duration_scale",
                    1.0f
                )
                collector.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
        return Unit
    }
}
