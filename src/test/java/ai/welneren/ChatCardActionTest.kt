package ai.welneren

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * From the start: the assistant's reminder card shows in the chat with its action buttons, and its "Mark done"
 * runs the app's card handler: the reminder is done and the card, rewritten as done, offers it no more.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatCardActionTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            compose.waitForIdle()
        }
        assertTrue(done())
    }

    @Test
    fun reminderCardsMarkDoneCompletesTheReminder() = startApp().use { app ->
        val services = app.services
        useStubModel(services, app.stubs)
        compose.tap("Assistant")
        await { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() } // the chat has opened
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("2027-01-05 create_reminder")
        compose.onAllNodes(hasClickAction()).onLast().performClick() // the send button, after the text
        await { compose.onAllNodesWithText("Done: ", substring = true).fetchSemanticsNodes().isNotEmpty() } // the reply ended
        await { compose.onAllNodesWithText("Snooze").fetchSemanticsNodes().isNotEmpty() }
        val db = services.database
        val reminder = runBlocking { db.reminderDao().getAll() }.single()
        // A click while the reply is still being finished is refused (the chat shows a toast): click until it is taken. A taken
        // click rewrites the card, which can drop its Mark done between the look and the click: that click is not made.
        await {
            if (compose.onAllNodesWithText("Mark done").fetchSemanticsNodes().isNotEmpty()) runCatching { compose.onNodeWithText("Mark done").performClick() }
            runBlocking { db.reminderDao().findById(reminder.id) }!!.done
        }
        await { compose.onAllNodesWithText("Mark done").fetchSemanticsNodes().isEmpty() } // the rewritten card is no longer active
    }

    /** A document card's Share photos (TaskRunner2 7) offers its photo to another app: a chooser over SEND with the photo's content URI. */
    @Test
    fun documentCardsShareOffersItsPhotos() = startApp().use { app ->
        val photo = java.io.File(app.activity.filesDir, "images/p.png").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        val db = app.services.database
        runBlocking { db.documentDao().insert(ai.welneren.data.db.DocumentEntity(0, "passport", "Passport", "E1234", "", null, null, "",
            photo.path, 0, 0, null, "doc-1", emptyList<String>())) }
        useStubModel(app.services, app.stubs)
        compose.tap("Assistant")
        await { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("get_document id=" + runBlocking { db.documentStore().getAll() }.single().id)
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        await { compose.onAllNodesWithText("Done: ", substring = true).fetchSemanticsNodes().isNotEmpty() }
        var chooser: android.content.Intent? = null
        await { // a click while the reply is being finished is refused, as above
            runCatching { compose.onNodeWithText("Share photos").performClick() }
            chooser = org.robolectric.Shadows.shadowOf(app.activity).nextStartedActivity?.takeIf { it.action == android.content.Intent.ACTION_CHOOSER } ?: chooser
            chooser != null
        }
        val send = chooser!!.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
        assertTrue(send.action == android.content.Intent.ACTION_SEND && send.getParcelableExtra(android.content.Intent.EXTRA_STREAM,
            android.net.Uri::class.java).toString().startsWith("content://ai.welneren.files/share/"))
    }
}
