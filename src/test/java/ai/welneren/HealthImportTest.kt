package ai.welneren

import ai.welneren.data.db.HealthRecordEntity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Mass
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import stubs.HealthConnectStub
import unnamed.ImportDisabled
import unnamed.ImportSucceeded
import unnamed.ImportTooSoon

/**
 * The health import from the start, whose device has Health Connect (the stand-in): Me > Health Connect's Connect opens the data
 * sources page; its health toggle asks Health Connect for access, the user's allow imports today's records into the database, a
 * denial imports nothing. Me > Health's add form stores a record.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HealthImportTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theDataSourcesToggleImportsTodaysRecords() {
        startApp().use { app ->
            putTodaysRecords()
            compose.tap("Me")
            // Health Connect's row is further down the me page: tap scrolls to it.
            compose.tap("Connect")
            compose.waitUntil(30_000) { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty() } // the data sources page
            compose.onNode(isToggleable()).performClick()
            app.answerPermissions(compose, allow = true)
            compose.waitUntil(30_000) { runBlocking { app.services.database.healthRecordDao().latestRecords() }.size == 2 }
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Imported 2 records", substring = true).fetchSemanticsNodes().isNotEmpty() }
            val rows = runBlocking { app.services.database.healthRecordDao().latestRecords() }.associateBy(HealthRecordEntity::kind)
            assertEquals(5000.0, rows.getValue("steps").value, 0.0)
            assertEquals(70.5, rows.getValue("weight").value, 0.0)
            assertEquals("kg", rows.getValue("weight").unit)
            // Sync now reads the same day again: nothing is added twice.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Sync now").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Sync now").performClick()
            compose.waitUntil(30_000) { !app.services.sourceRegistry.mutableState.value.importing }
            compose.waitForIdle()
            assertEquals(2, runBlocking { app.services.database.healthRecordDao().recordsSince(0L) }.size)
        }
    }

    @Test
    fun deniedAccessLeavesTheImportOffWithAHint() {
        startApp().use { app ->
            putTodaysRecords()
            compose.tap("Me")
            // Health Connect's row is further down the me page: tap scrolls to it.
            compose.tap("Connect")
            compose.waitUntil(30_000) { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty() } // the data sources page
            compose.onNode(isToggleable()).performClick()
            app.answerPermissions(compose, allow = false)
            val hint = app.activity.getString(R.string.permission_denied_enable_hint)
            compose.waitUntil(30_000) { compose.waitForIdle(); ShadowToast.getTextOfLatestToast() == hint }
            assertFalse(app.services.sourceRegistry.mutableState.value.healthOn)
            compose.onNode(isToggleable()).assertIsOff()
            assertEquals(emptyList<HealthRecordEntity>(), runBlocking { app.services.database.healthRecordDao().recordsSince(0L) })
        }
    }

    /**
     * Two step records and a weight in the device's Health Connect, as other apps wrote them today, all before now (at noon they
     * were in the future all morning): from three hours ago, or from midnight.
     */
    private fun putTodaysRecords() = maxOf(LocalDate.now().atStartOfDay(ZoneId.systemDefault()), ZonedDateTime.now().minusHours(3)).let { at ->
        HealthConnectStub.client.put(
            StepsRecord(at.toInstant(), at.offset, at.plusSeconds(1).toInstant(), at.offset, 4200, Metadata.manualEntry(null)),
            StepsRecord(at.plusSeconds(2).toInstant(), at.offset, at.plusSeconds(3).toInstant(), at.offset, 800, Metadata.manualEntry(null)),
            WeightRecord(at.toInstant(), at.offset, Mass.kilograms(70.5), Metadata.manualEntry(null)))
    }

    @Test
    fun theHealthPageAddsARecord() {
        startApp().use { app ->
            compose.tap("Me")
            compose.waitUntil(30_000) { runCatching { compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("Health")) }.isSuccess }
            // The row sits under the bottom bar on this small screen: its click action, not a tap.
            compose.onNode(hasText("Health") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
            compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription("Add health record")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription("Add health record").performClick()
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Value (steps)") and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasText("Value (steps)") and hasSetTextAction()).performTextInput("1234")
            compose.onNodeWithText("Save").performClick()
            compose.waitUntil(30_000) { runBlocking { app.services.database.healthRecordDao().recordsSince(0L) }.isNotEmpty() }
            val row = runBlocking { app.services.database.healthRecordDao().recordsSince(0L) }.single()
            assertEquals("steps", row.kind)
            assertEquals(1234.0, row.value, 0.0)
            // The record's card (ContentLambda 11): the whole number and the metric in English.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("1234 Steps", substring = true).fetchSemanticsNodes().size == 1 }
        }
    }

    @Test
    fun theImportRunsOnlyWhenOnAndAtMostHourlyUnforced() {
        val repository = (RuntimeEnvironment.getApplication() as WelnerenApp).container.sourceRegistry
        HealthConnectStub.client.reset()
        HealthConnectStub.client.grant(HealthPermission.getReadPermission(StepsRecord::class))
        val day = LocalDate.of(2025, 3, 4)
        assertEquals(ImportDisabled, runBlocking { repository.importHealthData(true, day) })
        repository.setHealthEnabled(true)
        assertEquals(ImportSucceeded(0), runBlocking { repository.importHealthData(true, day) })
        assertEquals(ImportTooSoon, runBlocking { repository.importHealthData(false, day) })
    }
}
