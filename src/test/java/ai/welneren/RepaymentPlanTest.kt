package ai.welneren

import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.InstallmentAmount

/**
 * Plans through the app's plan layer (PlanRepository): money lent (an iou) is recorded, repaid in full, then closed and a
 * second payment refused; a loan's "paid" marks its periods one by one and the last one closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class RepaymentPlanTest {
    @Test
    fun repaidPlanIsClosed() = runBlocking {
        val plans = (RuntimeEnvironment.getApplication() as WelnerenApp).container.plans
        val params = Json.parseToJsonElement("""{"direction":"lend","principal":500,"startDate":"2025-01-01","dueDate":"2025-02-01"}""").jsonObject
        val id = plans.createPlan("iou", " Ann ", params, LocalDate.of(2025, 1, 1), null, false)
        val today = LocalDate.of(2025, 1, 20)

        val open = plans.getSchedule(id, today)!!
        assertEquals("Ann", open.record.name)
        assertEquals(500L, (open.schedule as InstallmentAmount).remainingAmount)

        assertTrue(plans.markPaid(id, today, null))
        assertEquals("closed", plans.db.planDao().plan(id)!!.status)
        assertTrue(plans.getSchedule(id, today)!!.schedule!!.isSettled())
        assertFalse(plans.markPaid(id, today, null))
    }

    @Test
    fun loanPeriodsArePaidInTurn() = runBlocking {
        val plans = (RuntimeEnvironment.getApplication() as WelnerenApp).container.plans
        val params = Json.parseToJsonElement("""{"principal":1200,"months":2,"rate":"0","method":"equal_principal","firstDate":"2025-02-10"}""").jsonObject
        val id = plans.createPlan("loan", "", params, LocalDate.of(2025, 1, 10), null, false)
        val today = LocalDate.of(2025, 2, 10)

        assertEquals(600L, plans.getSchedule(id, today)!!.schedule!!.nextAmount())
        assertTrue(plans.markPaid(id, today, 1))
        assertEquals("active", plans.db.planDao().plan(id)!!.status)
        assertTrue(plans.markPaid(id, today, 2))
        assertEquals("closed", plans.db.planDao().plan(id)!!.status)
        assertEquals(listOf("paid", "paid"), plans.db.planDao().entries(id).map { it.type })
    }
}
