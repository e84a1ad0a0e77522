package ai.welneren

import ai.welneren.data.db.PersonEntity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ResultHolder
import unnamed.UserInputException
import unnamed.getAll

/**
 * Repayments: money lent (an iou) to Ann, from the start (home's repayments card, Ann in the repayments list, her plan's Repay sheet),
 * repaid in full, is closed and a second payment refused; through the app's plan layer (PlanRepository), a loan's "paid" marks its
 * periods one by one and the last one closes it, each booked as an expense since the loan logs its payments (PlanSettleJob); the
 * assistant's plan entry tool records only what the plan takes; the assistant works a loan out (calc_loan) when the model calls it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RepaymentPlanTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun repaidPlanIsClosed() {
        startApp().use { app ->
            val plans = app.services.plans
            val params = Json.parseToJsonElement("""{"direction":"lend","principal":500,"startDate":"2025-01-01","dueDate":"2025-02-01"}""").jsonObject
            val id = runBlocking { plans.createPlan("iou", " Ann ", params, LocalDate.of(2025, 1, 1), null, false) }
            compose.tap("Due this month ¥5.00 · Next Feb 1 Ann ¥5.00")
            compose.tap("Ann")
            compose.tap("Repay")
            compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction() and hasText("Enter any amount you paid.")).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasSetTextAction() and hasText("Enter any amount you paid.")).onFirst().performTextReplacement("5")
            compose.tap("Save")
            compose.waitUntil(30_000) { runBlocking { plans.db.planDao().plan(id) }!!.status == "closed" }

            val today = LocalDate.now()
            assertTrue(runBlocking { plans.getSchedule(id, today) }!!.schedule!!.isSettled())
            assertFalse(runBlocking { plans.markPaid(id, today, null) })
        }
    }

    @Test
    fun loanPeriodsArePaidInTurn() = runBlocking {
        val plans = (RuntimeEnvironment.getApplication() as WelnerenApp).container.plans
        val params = Json.parseToJsonElement("""{"principal":1200,"months":2,"rate":"0","method":"equal_principal","firstDate":"2025-02-10"}""").jsonObject
        val id = plans.createPlan("loan", "", params, LocalDate.of(2025, 1, 10), null, true)
        val today = LocalDate.of(2025, 2, 10)

        assertEquals(600L, plans.getSchedule(id, today)!!.schedule!!.nextAmount())
        assertTrue(plans.markPaid(id, today, 1))
        assertEquals("active", plans.db.planDao().plan(id)!!.status)
        assertTrue(plans.markPaid(id, today, 2))
        assertEquals("closed", plans.db.planDao().plan(id)!!.status)
        assertEquals(listOf("paid", "paid"), plans.db.planDao().entries(id).map { it.type })
        assertEquals(listOf(6.0, 6.0), plans.db.expenseDao().listSince(LocalDate.of(2000, 1, 1)).map { it.amount })
    }

    /** From the chat: the stand-in model calls calc_loan with the typed terms; the tool's card shows the schedule's first payment. */
    @Test
    fun assistantWorksOutALoan() {
        startApp().use { app ->
            useStubModel(app.services, app.stubs)
            compose.tap("Assistant")
            compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() } // the chat has opened
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("calc_loan amount=12000 rate=0 months=12")
            compose.onAllNodes(hasClickAction()).onLast().performClick()
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("¥1000")).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    /** A loan's payment due tomorrow: the day's plan reminders (the start's and the daily job's, CloudSyncManager.planForToday: the plan type's reminder points) put it in the inbox. */
    @Test
    fun paymentDueTomorrowIsReminded() = runBlocking {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        val tomorrow = LocalDate.now().plusDays(1)
        val params = Json.parseToJsonElement("""{"principal":1200,"months":2,"rate":"0","method":"equal_principal","firstDate":"$tomorrow","autoDebit":false}""").jsonObject
        val id = services.plans.createPlan("loan", "Car", params, LocalDate.now(), null, false)
        services.cloudSyncManager.planForToday()
        val entry = services.database.inboxDao().getAll().single()
        assertEquals(id to "Car: ¥6.00 due tomorrow", entry.refId to entry.title)
    }

    /** A payment's notification opens the chat on the plan's card; its Paid chip records the period (the card's suggestion applied). */
    @Test
    fun paidChipRecordsThePayment() {
        startApp().use { app ->
            val params = Json.parseToJsonElement("""{"principal":1200,"months":2,"rate":"0","method":"equal_principal","firstDate":"${LocalDate.now().plusDays(1)}","autoDebit":false}""").jsonObject
            val id = runBlocking { app.services.plans.createPlan("loan", "Car", params, LocalDate.now(), null, false) }
            runBlocking { runDailyJob(app.activity.applicationContext, "morning") }
            val manager = shadowOf(app.activity.getSystemService(android.app.NotificationManager::class.java))
            compose.waitUntil(30_000) { compose.waitForIdle(); manager.allNotifications.isNotEmpty() } // posted off the main thread
            val notifications = manager.allNotifications
            app.controller.newIntent(shadowOf(notifications.last().contentIntent).savedIntent)
            compose.tap("Paid")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("「Car」：已还")).fetchSemanticsNodes().isNotEmpty() }
            assertEquals(listOf("paid"), runBlocking { app.services.plans.db.planDao().entries(id) }.map { it.type })
        }
    }

    /** The assistant's plan summary (get_plan): the plan's line, its parameters, its rows around the next payment with their status, its prepayment; its card. */
    @Test
    fun planSummaryToolDescribesThePlan() = runBlocking {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        val params = Json.parseToJsonElement("""{"principal":1200,"months":2,"rate":"0","method":"equal_principal","firstDate":"2025-02-10","autoDebit":false}""").jsonObject
        val id = services.plans.createPlan("loan", "Car", params, LocalDate.of(2025, 1, 10), null, false)
        services.plans.markPaid(id, LocalDate.of(2025, 2, 10), 1)
        services.plans.addEvent(id, unnamed.PlanEvent("prepay", LocalDate.of(2025, 2, 11), 1, 100L,
            Json.parseToJsonElement("""{"mode":"reduce"}""").jsonObject), LocalDate.of(2025, 2, 11))
        val holder = ResultHolder()
        val text = services.tools.lookup("get_plan")!!.resolver(JsonObject(mapOf("id" to JsonPrimitive(id))), holder) as String

        val lines = text.lines()
        assertTrue(lines[0], lines[0].startsWith("#$id Car"))
        assertTrue(lines[1], lines[1].startsWith("参数：本金 ¥12.00，期数 2，方式 equal_principal"))
        assertTrue(lines[2], lines[2].startsWith("第1期 2025-02-10 ¥6.00") && lines[2].endsWith("已还"))
        assertTrue(lines[3], lines[3].startsWith("第2期 2025-03-10 ¥5.00") && lines[3].endsWith("逾期"))
        assertEquals("第1期后提前还款 ¥1.00", lines.last())
        assertEquals(id, (holder.result as ai.welneren.agent.ChatCard).id)
    }

    /** The assistant's save_plan: a loan made from the model's fields, then changed (its term, whether it logs its payments) with its name kept. */
    @Test
    fun savePlanToolMakesAndChangesAPlan() = runBlocking {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        val tool = services.tools.lookup("save_plan")!!
        fun args(vararg pairs: Pair<String, Any>) = JsonObject(pairs.associate { (k, v) -> k to JsonPrimitive(v.toString()) })
        assertTrue((tool.resolver(args("kind" to "loan", "title" to "Car", "amount" to 12000, "months" to 12, "rate" to 0), ResultHolder()) as String).startsWith("已保存。"))
        val id = services.plans.db.planDao().allPlans().single().id
        assertEquals(100000L, services.plans.getSchedule(id, LocalDate.now())!!.schedule!!.nextAmount())

        tool.resolver(args("kind" to "loan", "id" to id, "months" to 24, "logExpense" to true), ResultHolder())
        val plan = services.plans.db.planDao().plan(id)!!
        assertEquals("Car" to true, plan.title to plan.logExpense)
        assertEquals(50000L, services.plans.getSchedule(id, LocalDate.now())!!.schedule!!.nextAmount())
    }

    /** save_plan with a person that matches no stored one keeps the plan's person. */
    @Test
    fun savePlanToolKeepsThePersonWhenTheNameMatchesNobody() = runBlocking {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        val ann = services.database.personDao().insert(PersonEntity("Ann", "friend", null, null, null, null, null, null, null, null, false,
            null, null, null, null, null, null, null, null, 8298104 or 65536))
        val params = Json.parseToJsonElement("""{"principal":1200,"months":2,"rate":"0","method":"equal_principal","firstDate":"2025-02-10","autoDebit":false}""").jsonObject
        val id = services.plans.createPlan("loan", "Car", params, LocalDate.of(2025, 1, 10), ann, false)
        val args = mapOf("kind" to "loan", "id" to id.toString(), "person" to "Nobody").mapValues { JsonPrimitive(it.value) }
        services.tools.lookup("save_plan")!!.resolver(JsonObject(args), ResultHolder())
        assertEquals(ann, services.plans.db.planDao().plan(id)?.personId)
    }

    /** The assistant's plan entry tool: a period paid twice is recorded once, and a type the plan's kind doesn't take or a day after today is refused. */
    @Test
    fun planEntryToolRecordsOnlyWhatThePlanTakes() = runBlocking {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        val params = Json.parseToJsonElement("""{"principal":1200,"months":2,"rate":"0","method":"equal_principal","firstDate":"2025-02-10","autoDebit":false}""").jsonObject
        val id = services.plans.createPlan("loan", "", params, LocalDate.of(2025, 1, 10), null, false)
        val tool = services.tools.lookup("record_plan_entry")!!
        fun entry(vararg args: Pair<String, Any>) = JsonObject(mapOf("id" to JsonPrimitive(id)) + args.associate { (k, v) -> k to JsonPrimitive(v.toString()) })

        assertTrue((tool.resolver(entry("type" to "paid", "period" to 1), ResultHolder()) as String).startsWith("已记录。"))
        assertTrue((tool.resolver(entry("type" to "paid", "period" to 1), ResultHolder()) as String).contains("没有重复记录"))
        assertThrows(IllegalStateException::class.java) { runBlocking { tool.resolver(entry("type" to "statement"), ResultHolder()) } }
        assertThrows(UserInputException::class.java) { runBlocking { tool.resolver(entry("type" to "paid", "date" to LocalDate.now().plusDays(1)), ResultHolder()) } }
        assertEquals(listOf("paid" to 1), services.plans.db.planDao().entries(id).map { it.type to it.period })
    }
}
