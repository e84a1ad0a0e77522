/*
 * Runs one of two suspend bodies, chosen by the label given to the constructor. One saves a health
 * record from text-field states; the other saves a mood entry and, for a low mood, sends a chat
 * message. The untyped constructor slots are cast differently by each body, so each label needs
 * its own arrangement of values in them. Both bodies write through the database of AppServices,
 * change UI state only after the insert returns, and return Unit.
 */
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

// Several suspend blocks share this class; [label] selects the body that runs.
@Suppress("UNCHECKED_CAST")
class SuspendTaskLambda(
    private var label: Int,
    private var service: Any?,
    private var firstState: Any?,
    private var secondState: Any?,
    private var thirdState: Any?,
    private var fourthState: Any?,
    private var primary: Any?
) {
    private suspend fun runFive(): Any? {
        val typeState = secondState as MutableState<String>
        // A blank or non-numeric entry gives null, so nothing is saved and the flag stays as it
        // was; "72.5" gives 72.5.
        val amount = (firstState as MutableState<String>).value.toDoubleOrNull()
        if (amount != null) {
            val records = (service as AppServices).database.healthRecords()
            val type = typeState.value
            // Unlike the amount, a blank or non-numeric second field does not stop the save; the
            // record simply stores null.
            val secondary = (thirdState as MutableState<String>).value.toDoubleOrNull()
            val unit = HealthMetrics.unit(typeState.value, "zh")
            val note = (fourthState as MutableState<String>).value.trim()
            // Taken now, under a new uid (the defaults of mask 192).
            val entity = HealthRecordEntity(type, amount, secondary, unit, note, 0L, null, 192)
            // The flag is cleared only after the insert returns, so if the insert throws, the flag
            // keeps its value.
            records.insert(entity)
            (primary as MutableState<Boolean>).value = false
        }
        return Unit
    }

    private suspend fun runSix(): Any? {
        val noteState = firstState as MutableState<String>
        val moodState = fourthState as MutableIntState
        val moods = (service as AppServices).database.moodDao()
        // The stored note is trimmed, but the chat message below uses the untrimmed value.
        val entity = MoodEntity(moodState.intValue, noteState.value.trim(), primary as LocalDate)
        moods.insertEntry(entity)
        val showMessage = secondState as (String) -> Unit
        showMessage(Strings.get(2131690610))
        // Moods of 2 or below trigger a chat message; 3 or above does not.
        if (moodState.intValue <= 2) {
            val session = thirdState as ChatSession
            var moodLabel = MoodLabels.labelFor(moodState.intValue)
            if (AppLanguage.current() == "en") {
                moodLabel = moodLabel.lowercase(Locale.ROOT)
            }
            val note = noteState.value
            session.send(Strings.get(2131690606, moodLabel, if (note.isBlank()) "" else note))
        }
        // The mood and note are reset only after the save, the message and any send have
        // completed.
        moodState.intValue = 0
        noteState.value = ""
        return Unit
    }

    /**
     * Any label other than 5 or 6 throws IllegalStateException.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Labels 7 and 8 and any label outside 0–8 (library copies) run in SuspendTaskLambdaCopies;
        // labels 0-4 (nothing creates them) are in SuspendTaskLambdaUnreached.
        return when (label) {
            5 -> runFive()
            6 -> runSix()
            else -> throw IllegalStateException("No body for label $label")
        }
    }
}
