package ai.welneren

import ai.welneren.agent.ChatCard
import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CardAction

/** A chat card's system action opens the device's app: a call card dials its number's digits, the calendar card opens its moment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class CardSystemActionTest {
    @Test
    fun cardsOpenTheDialerAndTheCalendar() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as WelnerenApp
        val cards = app.container.cardRenderer
        val call = ChatCard.parseChatCard("""{"type":"call","title":"Ann","ref":"+1 (234) 56-7"}""")
        assertEquals(call, cards.performAction(call, CardAction.DIAL))
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+1234567", dial.dataString)

        val meeting = ChatCard.parseChatCard("""{"type":"calendar","title":"Dentist","startMillis":1741000000000}""")
        assertEquals(meeting, cards.performAction(meeting, CardAction.OPEN))
        assertEquals("content://com.android.calendar/time/1741000000000", shadowOf(app).nextStartedActivity.dataString)

        // A number without digits is refused and starts nothing.
        val noNumber = ChatCard.parseChatCard("""{"type":"call","title":"Ann","ref":"n/a"}""")
        assertTrue(runCatching { cards.performAction(noNumber, CardAction.DIAL) }.isFailure)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
