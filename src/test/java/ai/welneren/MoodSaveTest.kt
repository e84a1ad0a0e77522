package ai.welneren

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import java.time.LocalDate
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.SuspendTaskLambda
import unnamed.loadMoodsSince

/** The mood screen's Save (SuspendTaskLambda 6): the picked score and trimmed note are stored for the day, a message shows, the picker resets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class MoodSaveTest {
    @Test
    fun savesTheMoodAndResetsThePicker() = runBlocking {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        val note = mutableStateOf(" slept well ")
        val score = mutableIntStateOf(4)
        val shown = ArrayList<String>()
        val day = LocalDate.of(2025, 3, 1)
        coroutineScope {
            SuspendTaskLambda(6, services, note, { s: String -> shown.add(s) }, null, score, day).invoke(this)
        }
        val mood = services.database.moodDao().loadMoodsSince(day).single()
        assertEquals(4, mood.score)
        assertEquals("slept well", mood.note)
        assertEquals(day, mood.date)
        assertEquals(1, shown.size)
        assertEquals(0, score.intValue)
        assertEquals("", note.value)
    }
}
