package ai.welneren

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A loan plan from the start: home's repayments card opens the repayments page, whose + opens the type picker, Loan the new plan
 * form (plan/new/loan); filled (the first payment's day on the date picker), it shows the first payment the app's scheduler computes, and Save stores the plan and opens its
 * page (plan/{id}, the plan's list) with its schedule; its switch logs the plan's payments as expenses; the page's Edit plan opens plan/edit/{id}, whose Save stores the
 * changed term over the plan.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlanFormTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    private fun press(text: String) {
        compose.waitUntil(30_000) { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText(text)) }.isSuccess }
        compose.onAllNodes(hasText(text)).onFirst().performClick()
    }

    @Test
    fun loanPlanIsCreatedShownAndEdited() {
        startApp().use { app ->
            val services = app.services
            compose.tap("No repayments yet")
            compose.tap("Repayment")
            compose.tap("Loan")
            waitFor("Loan amount")
            field("Name").performTextInput("Car")
            field("Loan amount").performTextInput("12000")
            field("Loan term").performTextInput("1")
            field("Annual rate (%)").performTextInput("0")
            // The first payment picked on the date picker: the first of the month it shows.
            val first = LocalDate.now().plusMonths(1)
            val picked = first.withDayOfMonth(1)
            compose.tap(first.toString())
            compose.tap(picked.format(java.time.format.DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", java.util.Locale.US)))
            compose.tap("Done")
            waitFor(picked.toString())
            waitFor("Monthly payment")
            press("Save")

            waitFor("Next payment")
            compose.waitUntil(30_000) { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("#12", substring = true)) }.isSuccess }
            val plan = runBlocking { services.database.planDao().allPlans() }.single()
            assertEquals("Car" to picked, plan.title to runBlocking { services.plans.getSchedule(plan.id, LocalDate.now()) }!!.schedule!!.nextDueDate())
            assertEquals(100000L, runBlocking { services.plans.getSchedule(plan.id, LocalDate.now()) }!!.schedule!!.nextAmount())

            // The page's switch (ContentLambda 14's QuadLambda, ScreenCallback 19): the plan's payments are logged as expenses.
            compose.waitUntil(30_000) { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Log payments as expenses")) }.isSuccess }
            compose.onAllNodes(isToggleable() and hasAnySibling(hasText("Log payments as expenses"))).onFirst().performClick()
            compose.waitUntil(30_000) { runBlocking { services.database.planDao().plan(plan.id) }!!.logExpense }

            press("Edit plan")
            waitFor("Loan term")
            // The form shows the plan once it has loaded (its name in its field).
            compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction() and hasText("Car")).fetchSemanticsNodes().isNotEmpty() }
            field("Loan term").performTextReplacement("2")
            press("Save changes")
            compose.waitUntil(30_000) { runBlocking { services.database.planDao().plan(plan.id) }!!.params.contains("\"months\":24") }
            assertEquals(50000L, runBlocking { services.plans.getSchedule(plan.id, LocalDate.now()) }!!.schedule!!.nextAmount())
        }
    }
}
