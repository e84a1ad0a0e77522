/*
 * Drives the connectors page through startApp with its route and toggles the page's one switch.
 * Each check covers both the switch's on-screen state and the boolean stored under "contacts" in
 * the "connectors" preferences. Each test grants or denies READ_CONTACTS on the shadow application
 * before the app starts. flip waits for the switch, clicks it, then advances the compose clock and
 * idles twice so the click's follow-up work has settled before anything is asserted.
 */
package ai.welneren

import android.Manifest
import android.content.Context
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The connectors page (route connectors, opened as the nav graph's deep link opens it):
 * the contacts connector turned on and off; turned on without the contacts allowed it says so and opens the app's settings.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConnectorsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Reads the stored connector flag straight from preferences; a key never written reads as
     * false, so a fresh app counts as off.
     */
    private fun stored() = app.getSharedPreferences("connectors", Context.MODE_PRIVATE).getBoolean("contacts", false)

    /** Flips the connector's switch; the page's request runs on the next frames. */
    private fun flip() {
        compose.waitUntil(30_000) { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty() } // the page has opened
        compose.onNode(isToggleable()).performClick()
        compose.waitForIdle()
        // Moves the test clock forward one second between two idle waits so timed work started by
        // the click can run before the caller checks.
        compose.mainClock.advanceTimeBy(1_000)
        compose.waitForIdle()
    }

    @Test
    fun theContactsConnectorIsTurnedOnAndOff() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        startApp(route = "connectors").use {
            flip()
            // Calling waitForIdle inside the condition lets recomposition and the preference write
            // finish on each poll before the flag is reread.
            compose.waitUntil(30_000) { compose.waitForIdle(); stored() }
            compose.onNode(isToggleable()).assertIsOn()
            flip()
            compose.waitUntil(30_000) { compose.waitForIdle(); !stored() }
            compose.onNode(isToggleable()).assertIsOff()
        }
    }

    @Test
    fun withoutTheContactsAllowedItOpensTheAppSettings() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS)
        startApp(route = "connectors").use {
            flip()
            // With the permission denied, the test expects the stored flag to become true while
            // the switch itself stays off.
            compose.waitUntil(30_000) { compose.waitForIdle(); stored() }
            compose.onNode(isToggleable()).assertIsOff()
            compose.tap(app.getString(R.string.connector_open_settings))
            // peekNextStartedActivity only looks and does not remove, so the next line can still
            // take the same intent with nextStartedActivity.
            compose.waitUntil(30_000) { compose.waitForIdle(); shadowOf(app).peekNextStartedActivity() != null }
            val opened = shadowOf(app).nextStartedActivity
            assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", opened.action)
            // The intent's data must end with the app's package name; the !! fails the test
            // outright if no data was set.
            assertTrue(opened.dataString!!.endsWith(app.packageName))
        }
    }
}
