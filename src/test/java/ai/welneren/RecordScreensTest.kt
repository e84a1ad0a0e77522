package ai.welneren

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ComposerAdapter
import unnamed.g42
import unnamed.repaymentsScreen

/**
 * The record screens open with their content: the repayments list shows a plan's row and the new plan's type picker,
 * the mood screen its picker (the memory editor: MemoryEditorTest, from the start).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class RecordScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun open(content: @Composable () -> Unit) = showAppScreen(content = content)

    private fun waitFor(text: String) =
        compose.waitUntil(15000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun press(description: String) =
        compose.onAllNodes(hasContentDescription(description)).onFirst().performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun repaymentsListPlansAndOffersTheTypes() {
        runBlocking {
            val params = Json.parseToJsonElement("""{"direction":"lend","principal":50000,"startDate":"2025-01-01"}""").jsonObject
            (RuntimeEnvironment.getApplication() as WelnerenApp).container.plans.createPlan("iou", "Ann", params, LocalDate.of(2025, 1, 1), null, false)
        }
        open { repaymentsScreen() }
        waitFor("Ann")
        press("Repayment")
        waitFor("IOU")
    }

    @Test
    fun moodScreenShowsItsPicker() {
        open { g42.moodHistoryScreen(0, ComposerAdapter.of(currentComposer)) }
        waitFor("How are you feeling?")
    }
}
