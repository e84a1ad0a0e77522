/*
 * Turns UI state holders into repository actions, one class per suspend operation, each reading
 * the holders' values by cast and writing back to some of them when done. Reminder saving and
 * family creation write through the repository and then call repo.refresh, and the member and
 * family flows also navigate afterwards. The camera class races an open request against a close
 * wait, a cancellation-only timer and a device monitor inside one select loop, and cancels
 * whichever tasks are left once a non-null result arrives.
 */
package unnamed

import ai.welneren.data.db.ReminderEntity

import android.util.Log

import java.time.LocalDate

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext

/*
    Packages the create reminder form state into an entity and inserts it.
 */
class AppTaskCoroutine(
    private val repo: AppServices,
    private val date: LocalDate,
    private val titleState: rt3,
    private val bodyState: rt3,
    private val dateState: rt3,
    private val timeState: rt3,
    private val flagState: rt3,
    private val doneState: rt3,
) {
    suspend fun saveReminder() {
        val tt = repo.database.reminderDao()
        // A null date in the form falls back to the date passed to the constructor.
        val reminder = ReminderEntity(
            title = dm5.f1(titleState.value as String).toString(),
            notes = dm5.f1(bodyState.value as String).toString(),
            date = (dateState.value as LocalDate?) ?: date,
            time = timeState.value as String,
            reminderOffset = flagState.value as Int?,
        )
        tt.insert(reminder)
        repo.refresh()
        // Runs only after insert and refresh return, so doneState keeps its value if either of
        // them throws.
        doneState.value = false
    }
}

class MemberSyncCoroutine(
    private val items: List<MemberInvite>,
    private val navController: pw3,
    private val repo: AppServices,
    private val family: Family,
    private val selectionState: rt3,
) {
    suspend fun run() {
        // Members are added one at a time; if one add throws, earlier adds stay and the selection
        // is neither cleared nor navigated away from.
        for (item in items) {
            repo.members.add(family.id, item.contact.id, item.role, item.name)
        }
        selectionState.value = null
        navController.a()
    }
}

class CameraOpenCoroutine(
    private val devices: di0,
    private val cameraId: String,
    private val state: oc,
) {
    suspend fun run(scope: CoroutineScope): d24 {
        var openRequest: Deferred<d24?>? = scope.async { devices.open(cameraId, state) }
        var closeRequest: Deferred<d24?>? = scope.async { state.awaitClosed() }
        var timeout: Job? = scope.launch { awaitCancellation() }
        var monitor: Job? = scope.launch { devices.monitor() }
        try {
            var result: d24? = null
            // Wait until one of the racing tasks produces a result.
            while (result == null) {
                if (!scope.isActive) {
                    return d24(null, kf0(12))
                }
                // Each clause that finishes nulls its task so later selects skip it, since a
                // completed Deferred or Job would otherwise win every select again. A null result,
                // whether from the open, the close wait or a join, loops again.
                result = select<d24?> {
                    openRequest?.onAwait { opened ->
                        openRequest = null
                        opened
                    }
                    closeRequest?.onAwait { closed ->
                        closeRequest = null
                        closed
                    }
                    // awaitCancellation never returns, so this job only completes when it is
                    // cancelled.
                    timeout?.onJoin {
                        timeout = null
                        openRequest?.cancel()
                        null
                    }
                    monitor?.onJoin {
                        monitor = null
                        null
                    }
                }
            }
            Log.i("CXCP", "Camera open completed: $result")
            // Cancels whichever tasks have not yet finished, so none of them outlive the open.
            openRequest?.cancel()
            closeRequest?.cancel()
            timeout?.cancel()
            monitor?.cancel()
            return result
        } catch (t: Throwable) {
            Log.e("CXCP", "Unexpected throwable during camera opening!", t)
            throw t
        }
    }
}

class FamilyCreateCoroutine(
    private val repo: AppServices,
    private val nameState: rt3,
    private val flagState: rt3,
    private val membersState: rt3,
    private val navController: pw3,
    private val showMessage: (String) -> Unit,
    private val busyState: rt3,
) {
    suspend fun run() {
        // Any failure is captured here instead of thrown; cancellation is rethrown below.
        val result = runCatching {
            val family = repo.family
            val name = dm5.f1(nameState.value as String).toString()
            val includeSelf = flagState.value as Boolean
            val members = membersState.value as List<*>
            withContext(Dispatchers.IO) {
                family.create(name, includeSelf, members)
            }
        }
        // Rethrowing cancellation keeps the caller's cancel from being swallowed; busyState is
        // then left unchanged.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        if (result.isSuccess) {
            val player = repo.player
            if (player.isPlaying()) {
                player.pause()
                player.seekTo(0L)
            }
            repo.refresh()
            navController.a()
            navController.d("family/invite")
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // When the error has no message, a fallback string resource is shown instead.
            showMessage(error.message ?: Strings.get(2131690193))
        }
        busyState.value = false
    }
}
