package ai.welneren

import ai.welneren.data.db.HealthRecordEntity
import ai.welneren.data.db.ReminderEntity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.espresso.Espresso
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.DateFormats

/**
 * Home, the start's first screen, shows the summary HomeSummaryBuilder makes of the database: a reminder stored three days out
 * is listed with its day; its cards open their pages; steps and blood pressure without a weight show on the health card.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun storedReminderShowsOnHome() {
        startApp().use { app ->
            val day = LocalDate.now().plusDays(3)
            runBlocking { app.services.database.reminderDao().save(ReminderEntity("Renew passport", null, day, null, null, 0x94)) }
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Renew passport")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Reminder on " + DateFormats.formatMonthDay(day.monthValue, day.dayOfMonth)).assertExists()
            // The documents card opens the vault, the birthdays card the people.
            compose.tap("No documents yet")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Documents")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Documents").assertExists() // the documents page's title
            Espresso.pressBack()
            compose.tap("No birthdays yet")
            // The people page's empty row, once its list has loaded (a Room read off the main thread).
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("No people yet")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("No people yet").assertExists()
        }
    }

    @Test
    fun stepsAndBloodPressureShowOnTheHealthCard() {
        startApp().use { app ->
            runBlocking {
                app.services.database.healthDao().insert(HealthRecordEntity("steps", 8421.0, null, "步", "", 0L, null, 0xC0))
                app.services.database.healthDao().insert(HealthRecordEntity("blood_pressure", 124.0, 81.0, "mmHg", "", 0L, null, 0xC0))
            }
            for (reading in listOf("124/81 Blood pressure", "8421 Steps")) {
                compose.waitUntil(30_000) { compose.onAllNodes(hasText(reading, substring = true)).fetchSemanticsNodes().isNotEmpty() }
            }
            compose.onNodeWithText("No health data yet").assertDoesNotExist()
        }
    }
}
