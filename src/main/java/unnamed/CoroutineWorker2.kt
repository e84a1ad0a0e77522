/*
 * Runs one of five UI-triggered background tasks chosen by a byte code: changing the account
 * password, pinging a family member, applying a family circle's keys, saving a goal with its
 * steps, and drafting goal steps from a generated plan. Each secondary constructor fixes the code
 * and stores its arguments in set positions among seven untyped slots. run dispatches on the code,
 * and the chosen method casts those slots back, so a constructor and its method must agree on
 * every position. Results reach the UI through the MutableState holders, step lists and message
 * callbacks passed in.
 */
package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.FamilyMemberEntity
import ai.welneren.data.db.FamilyMetaEntity
import ai.welneren.data.db.GoalEntity
import ai.welneren.data.db.GoalStepEntity
import androidx.compose.runtime.MutableState
import java.time.LocalDate
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

/**
 * The slot casts to generic types are unchecked, so a wrongly typed MutableState passes the cast
 * and fails only where its value is used.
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
        steps: MutableItemList<StepDraft>,
        showMessage: (String) -> Unit,
        extra: Any?,
        title: MutableState<String>,
        detail: MutableState<String>,
        dueDate: MutableState<LocalDate?>,
        caseIndex: Byte
    ) : this(caseIndex, services, steps, showMessage, extra, title, detail, dueDate)

    /**
     * Packs currentPassword into slot 2, newPassword into slot 3 and accountSync into slot 6 for
     * task 0.
     */
    constructor(
        accountSync: AccountSync,
        currentPassword: String,
        newPassword: String
    ) : this(0, null, null, currentPassword, newPassword, null, null, accountSync)

    /**
     * Packs familyName into slot 1, familySync into slot 5 and keys into slot 6 for task 2.
     */
    constructor(
        familySync: FamilySync,
        keys: CircleKeys,
        familyName: String
    ) : this(2, null, familyName, null, null, null, familySync, keys)

    /**
     * Packs memberName into slot 0, services into slot 2, member into slot 3, showMessage into
     * slot 4 and the two states into slots 5 and 6 for task 1.
     */
    constructor(
        services: AppServices,
        member: FamilyMemberEntity,
        showMessage: (String) -> Unit,
        memberName: String,
        dialogState: MutableState<Boolean>,
        selectedMember: MutableState<FamilyMemberEntity?>
    ) : this(1, memberName, null, services, member, showMessage, dialogState, selectedMember)

    /**
     * Task 0 (the account's password change), 1 (ping a family member), 2 (a family circle's keys applied: the create and join steps), 3 (save the goal with its steps) and 4 (draft its steps) run here; the others are in
     * CoroutineWorker2Unreached (6: nothing creates it) and CoroutineWorker2Copies (5, 7 and
     * the observer: library code). The receiver is read only by those.
     */
    suspend fun run(receiver: Any?): Any? =
        when (caseIndex.toInt()) {
            0 -> runAccountLink()
            1 -> runPing()
            2 -> runLeave()
            3 -> runGoal()
            4 -> runLoadPlan()
            else -> throw IllegalStateException("task $caseIndex of CoroutineWorker2 waits in CoroutineWorker2Unreached or CoroutineWorker2Copies")
        }

    /**
     * Everything up to removing the preference runs under familySync.lock, so no other holder of
     * that lock sees a half-applied circle.
     */
    private suspend fun runLeave(): Any? {
        val familySync = extra5 as FamilySync
        val keys = extra6 as CircleKeys
        val familyName = extra1 as String
        familySync.lock.withLock {
            familySync.resetState()
            familySync.applyKeys(keys)
            familySync.refreshMembers()
            familySync.store.putString("familyName", familyName)
            familySync.runInTransaction { familySync.importCircle(keys) }
            // A blank name stays stored when the database has no meta row or the row has no name.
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

    // Derives keys for the new password and re-wraps the cloud secret under them.
    private suspend fun runAccountLink(): Any? {
        val accountSync = extra6 as AccountSync
        // With no stored email the task ends before any network call.
        val email = accountSync.prefs.getString("email", null) ?: return Unit
        val cloudToken = accountSync.fetchCloudToken()
        val params = accountSync.api.preLogin(email)
        // oldKeys.first is sent as proof of the current password, while oldKeys.second opens the
        // stored bundle.
        val oldKeys = AccountCrypto.deriveKeys(params.ops, params.mem, extra2 as String, params.salt)
        val login = accountSync.api.getAccount(cloudToken)
        val payload = login.bundle
        // A bundle that fails to decrypt is reported as a 401, so a wrong current password
        // surfaces as bad credentials. With no bundle, null is sent and nothing is re-wrapped.
        val secret = if (payload != null) {
            try {
                AccountCrypto.decryptPayload(payload, oldKeys.second)
            } catch (e: Exception) {
                throw HttpStatusException("bad_credentials", 401)
            }
        } else {
            null
        }
        // A fresh 16-byte random salt is derived into the new keys and also sent to the server.
        val saltBytes = ByteArray(16)
        CryptoUtils.random.nextBytes(saltBytes)
        val salt = ByteStrings.encode(saltBytes)
        val newKeys = AccountCrypto.deriveDefaultKeys(extra3 as String, salt)
        val newToken = accountSync.api.changePassword(
            cloudToken,
            oldKeys.first,
            salt,
            newKeys.first,
            if (secret != null) AccountCrypto.encryptPayload(newKeys.second, secret) else null
        )
        // The new wrap key is saved only after changePassword returns, so a failed change leaves
        // the stored key untouched.
        accountSync.prefs.edit().putString("wrap", accountSync.crypto.encode(ByteStrings.encode(newKeys.second))).apply()
        // The connection is reopened with the token the password change returned before syncing.
        accountSync.cloud.connect("welneren_cloud", newToken, true)
        accountSync.sync(false)
        return Unit
    }

    private suspend fun runPing(): Any? {
        val services = extra2 as AppServices
        val member = extra3 as FamilyMemberEntity
        // Any failure from the ping is kept in result rather than thrown.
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
        // On the main thread, a failure shows its message, or the member name when the message is
        // null. The dialog closes and the selection clears whether or not the ping succeeded.
        withContext(Dispatchers.Main) {
            result.onFailure { showMessage(it.message ?: memberName) }
            dialogState.value = false
            selectedMember.value = null
        }
        return Unit
    }

    private suspend fun runGoal(): Any? {
        val services = extra0 as AppServices
        val database: AppDatabase = services.database
        // The returned row id links every step to the goal. The title and detail are trimmed, and
        // the due date is stored as is.
        val goalId = database.goalDao().insertGoal(
            GoalEntity(
                (extra4 as MutableState<String>).value.trim(),
                (extra5 as MutableState<String>).value.trim(),
                (extra6 as MutableState<LocalDate?>).value
            )
        )
        val steps = extra1 as MutableItemList<StepDraft>
        // Steps take their list position as index, so three drafts become rows 0, 1 and 2.
        val rows = steps.mapIndexed { index, step ->
            GoalStepEntity(goalId, index, step.title, step.detail, step.due, 0)
        }
        database.goalDao().insertSteps(rows)
        // Listeners are told only after both inserts, and then the slot-3 callback runs after the
        // message.
        services.notifyDataChanged()
        (extra2 as (String) -> Unit).invoke(ResourceStrings.getString(2131690296))
        (extra3 as () -> Unit).invoke()
        return Unit
    }

    private suspend fun runLoadPlan(): Any? {
        val services = extra0 as AppServices
        val steps = extra1 as MutableItemList<StepDraft>
        val showMessage = extra2 as (String) -> Unit
        val busy = extra3 as MutableState<Boolean>
        // The finally block resets busy on every path, including the early return and any
        // exception.
        busy.value = true
        try {
            val message = try {
                val dailyContext = services.memoryService.collectDailyContext(LocalDate.now())
                // The joined lines are the entries, then the recent entries, then the summary and
                // note when present.
                val contextText = (dailyContext.entries + dailyContext.recentEntries +
                    listOfNotNull(dailyContext.summary, dailyContext.note)).joinToString("\n")
                val plan = services.calendarService.generatePlan(
                    (extra4 as MutableState<String>).value,
                    (extra5 as MutableState<String>).value,
                    (extra6 as MutableState<LocalDate?>).value,
                    contextText,
                    LocalDate.now()
                )
                // Drafts are replaced only once a plan returns, so a failure keeps the old list.
                steps.clear()
                steps.addAll(plan)
                if (plan.isEmpty()) {
                    showMessage(ResourceStrings.getString(2131690300))
                }
                // Returning here means the shared showMessage below runs only for errors.
                return Unit
            } catch (e: LocalizedException) {
                e.userMessage(AppContext.get())
            } catch (e: Exception) {
                // Any other exception is formatted with its message, or an empty string when there
                // is none.
                ResourceStrings.getString(2131690302, e.message ?: "")
            }
            showMessage(message)
        } finally {
            busy.value = false
        }
        return Unit
    }
}
