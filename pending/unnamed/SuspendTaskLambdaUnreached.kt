package unnamed

import ai.welneren.agent.ChatCard
import ai.welneren.data.db.HealthRecordEntity
import ai.welneren.data.db.MoodEntity
import android.content.Context
import android.util.Log
import android.view.Surface
import android.widget.Toast
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

// kinds 0, 1, 2, 3, 4 of SuspendTaskLambda: nothing in the project creates them; they wait here until their creators exist
abstract class SuspendTaskLambdaUnreached {
    /**
     * Both string states are read when the block runs. On success, primary is called. Any other
     * exception goes into thirdState as Result.failure.
     */
    private suspend fun runZero(): Any? {
        val loading = fourthState as MutableState<Boolean>
        try {
            val action = service as suspend (String, String) -> Unit
            val first = (firstState as MutableState<*>).value as String
            val second = (secondState as MutableState<*>).value as String
            action(first, second)
            (primary as () -> Unit)()
        } catch (e: CancellationException) {
            // Rethrow cancellation so the coroutine still ends as cancelled rather than having it
            // stored in thirdState as a failure Result.
            throw e
        } catch (e: Exception) {
            (thirdState as MutableState<Any?>).value = Result.failure<Unit>(e)
        } finally {
            // The loading flag is cleared on success, on failure and on cancellation alike.
            loading.value = false
        }
        return Unit
    }

    private suspend fun runOne(scope: CoroutineScope): Any? {
        val channel = thirdState as ReceiveChannel<*>
        for (received in channel) {
            // Skip ahead to the newest queued value, if there is one.
            val latest = channel.tryReceive().getOrNull() ?: received
            val handler = fourthState as ItemHandler
            val task = ItemUpdateTask(
                latest,
                handler,
                firstState as MutableState<*>,
                secondState as MutableState<*>,
                null,
                1
            )
            // Tasks are launched without waiting, so several may run at once. The loop, and this
            // call, only ends when the channel is closed.
            scope.launch(block = task as suspend CoroutineScope.() -> Unit)
        }
        return Unit
    }

    private suspend fun runTwo(): Any? {
        val loadCard = service as suspend (ChatCard) -> CardContent?
        val content = loadCard(primary as ChatCard)
        if (content == null) {
            Toast.makeText(secondState as Context, thirdState as String, Toast.LENGTH_SHORT).show()
        } else {
            (firstState as MutableState<CardContent?>).value = content
            (fourthState as (CardStage) -> Unit)(CardStage.REVEAL)
        }
        return Unit
    }

    suspend fun runThree(): Any? {
        val services = primary as AppServices
        val id = secondState as String
        // runCatching captures every Throwable, cancellation included, so the code below always
        // runs.
        val result = runCatching {
            val repository = services.repository
            withContext(
                Dispatchers.IO,
                IdRequestTask(repository, id, null) as suspend CoroutineScope.() -> Any?
            )
        }
        val session = thirdState as ChatSession
        // Both reloads happen only on success.
        if (result.isSuccess) {
            services.reload()
            session.reload()
        }
        val showMessage = fourthState as (String) -> Unit
        // The flag in firstState is cleared after either outcome. A null exception message shows
        // as the text "null".
        val error = result.exceptionOrNull()
        if (error != null) {
            showMessage(Strings.get(2131690203, error.message.toString()))
        }
        (firstState as MutableState<Boolean>).value = false
        return Unit
    }

    suspend fun runFour(): Any? {
        val code = primary as String
        val group = thirdState as Group
        val status = secondState as MutableState<String>
        val result = runCatching {
            val repository = (fourthState as AppServices).repository
            withContext(
                Dispatchers.IO,
                GroupRequestTask(repository, group, code, null, 5) as suspend CoroutineScope.() -> JoinResult?
            )
        }
        // A failed request and a null result both fall to the else branch.
        when (result.getOrNull()) {
            JoinResult.SUCCESS -> {
                (firstState as MutableState<String>).value = code
                status.value = Strings.get(2131690262, group.name)
            }
            JoinResult.ALREADY_MEMBER -> status.value = Strings.get(2131690188)
            JoinResult.NOT_FOUND -> status.value = Strings.get(2131690659)
            else -> {
                // The fallback text is used when there is no exception (null result) or the
                // exception has no message.
                val message = result.exceptionOrNull()?.message ?: Strings.get(2131689925)
                status.value = Strings.get(2131690667, message)
            }
        }
        return Unit
    }
}
