package ai.welneren

import ai.welneren.data.db.GoalEntity
import ai.welneren.data.db.GoalStepEntity
import ai.welneren.data.db.PersonEntity
import ai.welneren.data.db.ReminderEntity
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.Uri
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ChatViewModel

/** The chat with the stand-in model as its custom provider: the model's tool calls run the app's tools (an expense, the dialer, a call card, a goal's step, a plan's payment, the calendar's events; a card's action: ChatCardActionTest). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatToolTest {
    @get:Rule(order = 0)
    val servers = StubServers()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** The stand-in model as the chosen provider, with its key and the user's consent (the key entered on its page: ChatReplyTest). */

    /** Lets the main looper and the reply's workers run until [done] holds (30 s at most). */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            compose.waitForIdle()
        }
        assertTrue(done())
    }

    /** From the start: the assistant's button opens the chat, a typed message with a picked photo makes the model add an expense, the reply shows; then it dials a person once allowed, makes a call card for her, ticks a goal's step, records a loan's payment, reads the calendar, makes a goal, finds a contact's number and mail, completes one of two reminders and asks for a mail, whose recipient it lacks. */
    @Test
    fun typedMessageMakesTheModelAddAnExpenseAndShowsTheReply() {
        startApp().use { app ->
            useStubModel(app.services, app.stubs)
            compose.tap("Assistant")
            // A photo picked from the gallery goes with the message (imported, then attached).
            val photo = ByteArrayOutputStream().also {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
            }.toByteArray()
            val uri = Uri.parse("content://media/picker/0/photo/1")
            shadowOf(app.activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(photo))
            compose.tap(app.activity.getString(R.string.chat_add_image))
            compose.tap(app.activity.getString(R.string.common_photos))
            await { shadowOf(app.activity).peekNextStartedActivityForResult() != null } // the photo picker
            shadowOf(app.activity).run { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri)) }
            await { ViewModelProvider(app.activity as ViewModelStoreOwner)[ChatViewModel::class.java].attachments.value.isNotEmpty() } // imported, attached
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("add_expense lunch")
            compose.onAllNodes(hasClickAction()).onLast().performClick() // the send button, after the text
            await { compose.onAllNodes(hasText("Done: ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            val sent = runBlocking { app.services.database.messageDao().let { it.loadFor(it.observeConversations().first().single().id) } }
            assertTrue(sent.first { it.role == "user" }.imagePath != null)
            val expense = runBlocking { app.services.database.expenseDao().listSince(LocalDate.of(2000, 1, 1)) }.single()
            assertEquals(1.0, expense.amount, 0.0)
            // The dial tool: the person the model names (its "to": the typed text, which holds her name) has her number dialled.
            runBlocking { app.services.database.personDao().insert(PersonEntity("Ann", "friend", null, null, null, "+1234567", null, null,
                null, null, false, null, null, null, null, null, null, null, null, 8298104 or 65536 and 64.inv())) }
            val started = shadowOf(app.activity.application).apply { clearNextStartedActivities() } // the photo picker's
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("make_call Ann")
            compose.onAllNodes(hasClickAction()).onLast().performClick()
            compose.tap(app.activity.getString(R.string.permission_auto)) // a call asks first; allowed, it runs
            await { started.peekNextStartedActivity() != null }
            assertEquals(Intent.ACTION_DIAL to "tel:+1234567", started.nextStartedActivity.let { it.action to it.dataString })
            // The call card the model makes for her: its Call dials her too.
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("prepare_call Ann")
            compose.onAllNodes(hasClickAction()).onLast().performClick()
            await { compose.onAllNodes(hasText("Done: prepare_call", substring = true)).fetchSemanticsNodes().isNotEmpty() } // the reply, after the card
            compose.tap(app.activity.getString(R.string.card_action_call))
            await { started.peekNextStartedActivity() != null }
            assertEquals(Intent.ACTION_DIAL to "tel:+1234567", started.nextStartedActivity.let { it.action to it.dataString })
            // The goal tool: the step the model names (step_id 1, done) is done, and so is the goal whose only step it is.
            val goals = app.services.database.goalDao()
            val goal = runBlocking { goals.insertGoal(GoalEntity("Run 5k", "health", null)).also {
                goals.insertSteps(listOf(GoalStepEntity(it, 0, "Buy shoes", "", null, 0))) } }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("update_goal_step")
            compose.onAllNodes(hasClickAction()).onLast().performClick()
            await { runBlocking { goals.getAll().single().status == "done" } }
            assertTrue(runBlocking { goals.getSteps(goal).single().done })
            await { compose.onAllNodes(hasText("Done: update_goal_step", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            // The plan tool: the model records the loan's first period as paid (plan 1, type "paid"), through the paid step.
            val plans = app.services.loans
            val loan = runBlocking { plans.createPlan("loan", "Car", Json.parseToJsonElement(
                """{"principal":1200,"months":2,"rate":"0","method":"equal_principal","firstDate":"2025-02-10","autoDebit":false}""").jsonObject,
                LocalDate.of(2025, 1, 10), null, false) }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("record_plan_entry paid")
            compose.onAllNodes(hasClickAction()).onLast().performClick()
            await { runBlocking { plans.db.planDao().entries(loan) }.isNotEmpty() }
            assertEquals(listOf("paid" to 1), runBlocking { plans.db.planDao().entries(loan) }.map { it.type to it.period })
            await { compose.onAllNodes(hasText("Done: record_plan_entry", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            // The calendar tool: this week's events in the system calendar (the provider's one row), a line each.
            val ten = LocalDate.now().atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            CalendarEventReaderTest.rows.run { clear(); add(arrayOf<Any>("Dentist", ten, ten + 3_600_000, 0, "Main St", 1, 1)) }
            Robolectric.setupContentProvider(CalendarEventReaderTest.Calendar::class.java, CalendarContract.AUTHORITY)
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("get_calendar_events")
            compose.onAllNodes(hasClickAction()).onLast().performClick()
            await { compose.onAllNodes(hasText("10:00–11:00 Dentist @Main St", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            // A goal the model makes, with its step and the step's date ("step|date").
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("create_goal title=Swim steps=Buy-goggles|2030-01-02")
            compose.onAllNodes(hasClickAction()).onLast().performClick()
            // The goal is stored before its steps: wait for both.
            await { runBlocking { goals.getAll().firstOrNull { it.title == "Swim" }?.let { goals.getSteps(it.id) } }?.isNotEmpty() == true }
            assertEquals(listOf("Buy-goggles" to LocalDate.of(2030, 1, 2)),
                runBlocking { goals.getSteps(goals.getAll().first { it.title == "Swim" }.id) }.map { it.title to it.dueDate })
            // A loan the model saves from its terms, then its title changed by its id.
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("save_plan loan amount=12000 months=12 rate=3.6")
            compose.onAllNodes(hasClickAction()).onLast().performClick()
            await { runBlocking { plans.db.planDao().allPlans() }.size == 2 }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("save_plan loan id=2 title=Bike")
            compose.onAllNodes(hasClickAction()).onLast().performClick()
            await { runBlocking { plans.db.planDao().plan(2) }?.title == "Bike" }
            // The contacts connector's search, offered once the connectors page has it on: the system contact whose name holds the
            // query, with her phone and mail.
            app.activity.getSharedPreferences("connectors", 0).edit().putBoolean("contacts", true).commit()
            shadowOf(app.activity.application).grantPermissions(android.Manifest.permission.READ_CONTACTS)
            Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("search_contacts query=Lee")
            compose.onAllNodes(hasClickAction()).onLast().performClick()
            val logs = app.services.database.actionLogDao()
            await { runBlocking { logs.observeActionLogs().first() }.any { it.toolName == "search_contacts" } }
            assertEquals("Ann Lee，电话：+1555010，邮箱：ann@example.com",
                runBlocking { logs.observeActionLogs().first() }.single { it.toolName == "search_contacts" }.resultText)
            // A reminder completed by its id: that one is done, the other still open, its alarms set again (the reminders' scheduler).
            val reminders = app.services.database.reminderDao()
            val (rent, gym) = runBlocking { listOf("rent", "gym").map { reminders.insert(ReminderEntity(it, "", LocalDate.now().plusDays(1), "NONE", 540, 0)) } }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("complete_reminder id=$rent")
            compose.onAllNodes(hasClickAction()).onLast().performClick()
            await { runBlocking { logs.observeActionLogs().first() }.any { it.toolName == "complete_reminder" && it.resultText == "已完成" } }
            assertEquals(true to false, runBlocking { reminders.getById(rent)!!.done to reminders.getById(gym)!!.done })
            // The mail composer, once allowed: its recipient's key is one of the code's hidden strings (""), which no argument
            // fills, so the tool reports it missing and opens nothing.
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("compose_email to=ann@example.com")
            compose.onAllNodes(hasClickAction()).onLast().performClick()
            compose.tap(app.activity.getString(R.string.permission_auto))
            await { runBlocking { app.services.database.actionLogDao().observeActionLogs().first() }
                .any { it.toolName == "compose_email" && it.resultText == """{"error":"缺少参数 "}""" } }
            assertEquals(null, started.peekNextStartedActivity())
        }
    }

    /** The device's contacts: the rows of ContactsContract.Data, which a query's selection picks from. */
    class Contacts : ContentProvider() {
        private val data = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE data (contact_id INTEGER, display_name TEXT, mimetype TEXT, data1 TEXT, data2 INTEGER)")
            execSQL("INSERT INTO data VALUES (1, 'Ann Lee', ?, '+1555010', 2), (1, 'Ann Lee', ?, 'ann@example.com', 1), (2, 'Bo Chen', ?, '+1555020', 2)",
                arrayOf(Phone.CONTENT_ITEM_TYPE, Email.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE))
        }
        override fun onCreate() = true
        override fun query(uri: Uri, columns: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            data.query("data", columns, selection, args, null, null, order)
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
