package ai.welneren

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.test.espresso.Espresso.pressBack
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The language and region WelnerenApp's factories take from the device (zh-CN), then the region picked on Me > Assistant >
 * Region, choose the document types a new document offers (Me > Add a document) and the names they show.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "zh-rCN")
class AppLocaleRegionTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theDevicesRegionThenThePickedOneChooseTheDocumentTypesOffered() {
        startApp().use { app ->
            fun offers(type: String) = compose.onAllNodes(hasText(type)).fetchSemanticsNodes().isNotEmpty()
            fun newDocument() {
                compose.tap(app.activity.getString(R.string.tab_me))
                compose.tap(app.activity.getString(R.string.documents_add))
                compose.waitUntil(30_000) { offers("护照") } // the passport, offered in every region
            }
            newDocument()
            assertTrue(offers("户口本") && !offers("社会安全卡")) // the household register, not the US Social Security Card
            pressBack()
            // Me's Assistant row, further down than the screen shows; the bottom bar's chat is described so too.
            compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(app.activity.getString(R.string.settings_assistant)))
            compose.tap(app.activity.getString(R.string.settings_assistant))
            compose.tap(app.activity.getString(R.string.settings_region), substring = true)
            compose.tap(app.activity.getString(R.string.region_us))
            pressBack()
            newDocument()
            assertTrue(offers("社会安全卡") && !offers("户口本"))
        }
    }
}
