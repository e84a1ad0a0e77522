package ai.welneren

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppNavGraphRoutes
import unnamed.ChatNavigator
import unnamed.ChatViewModel
import unnamed.LocalAppServices
import unnamed.LocalMessageHost
import unnamed.LocalNavigator
import unnamed.MessageHostState
import unnamed.NavControllers
import unnamed.Theme

/**
 * A loan plan through the app's own routes (AppNavGraphRoutes): the repayments page's + opens the type picker, Loan the new plan
 * form (plan/new/loan); filled, it shows the first payment the app's scheduler computes, and Save stores the plan and opens its
 * page (plan/{id}, the first commit's list) with its schedule; the page's Edit plan opens plan/edit/{id}, whose Save stores the
 * changed term over the plan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class PlanFormTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitFor(text: String) =
        compose.waitUntil(15000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    private fun press(text: String) {
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        compose.onAllNodes(hasText(text)).onFirst().performClick()
    }

    @Test
    fun loanPlanIsCreatedShownAndEdited() {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val controller = NavControllers.create(activity)
        val viewModel = ChatViewModel(services)
        activity.setContent {
            CompositionLocalProvider(LocalAppServices.KEY provides services, Theme.LOCAL_COLORS provides Theme.light,
                LocalNavigator.KEY provides ChatNavigator(controller, viewModel), LocalMessageHost.KEY provides MessageHostState()) {
                @Suppress("UNCHECKED_CAST")
                NavHost(controller, "repayments") { (AppNavGraphRoutes(viewModel, 0) as (NavGraphBuilder) -> Unit)(this) }
            }
        }
        compose.onAllNodes(hasContentDescription("Repayment")).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        waitFor("Loan")
        compose.onAllNodes(hasText("Loan")).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        waitFor("Loan amount")
        field("Name").performTextInput("Car")
        field("Loan amount").performTextInput("12000")
        field("Loan term").performTextInput("1")
        field("Annual rate (%)").performTextInput("0")
        waitFor("Monthly payment")
        press("Save")

        waitFor("Next payment")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("#12", substring = true))
        val plan = runBlocking { services.database.planDao().allPlans() }.single()
        assertEquals("Car", plan.title)
        assertEquals(100000L, runBlocking { services.plans.getSchedule(plan.id, LocalDate.now()) }!!.schedule!!.nextAmount())

        press("Edit plan")
        waitFor("Loan term")
        field("Loan term").performTextReplacement("2")
        press("Reset now")
        compose.waitUntil(15000) { runBlocking { services.database.planDao().plan(plan.id) }!!.params.contains("\"months\":24") }
        assertEquals(50000L, runBlocking { services.plans.getSchedule(plan.id, LocalDate.now()) }!!.schedule!!.nextAmount())
    }
}
