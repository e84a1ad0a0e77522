package ai.welneren

import ai.welneren.data.db.PersonEntity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.peopleScreen

/** The people route (issue 12: people listed through the app's store): a stored person shows under their relation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class PeopleScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aStoredPersonIsListed() {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        runBlocking {
            services.database.personDao().insert(PersonEntity("Mia", "daughter", null, null, null, null, null, null, null, null, false, null,
                null, null, null, null, null, null, null, 8298104 or 65536))
        }
        showAppScreen(services) { peopleScreen() }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("daughter \u00b7 Mia").fetchSemanticsNodes().isNotEmpty() }
    }
}
