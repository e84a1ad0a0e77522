/*
 * Runs the document editor through the UI from Me > Documents. Rows are inserted straight through
 * the DAO, the editor is reached by tapping labels, and results are read back from the DAO. Each
 * save is detected by waiting until a form label ("Number" or "Holder") is gone, because saving
 * leaves the form. The cases cover editing a number and keeping a personId that matches no
 * inserted person. They also cover storing a new document under the person whose page opened it,
 * reordering pages through a thumbnail's menu, and pinch-zooming the full-size viewer.
 */
package ai.welneren

import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.PersonEntity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.pinch
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.copy

/**
 * The document editor (route doc/{id}?owner=: PersonListLoader with ScanResultScreen): from the start (Me > Documents, the vault) a stored
 * document opens, is edited and saved; one whose person was removed keeps that owner; a new one opened from a person's page (the vault's
 * owner header) is stored as theirs.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DocumentEditorTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aStoredDocumentIsEditedAndSaved() {
        startApp().use { app ->
            val dao = app.services.database.documentDao()
            // insert returns the new row's id, which findById uses afterwards to reload exactly
            // this document.
            val id = runBlocking { dao.insert(DocumentEntity("passport", "Passport").copy(number = "E0")) }
            compose.tap("Me")
            compose.tap("Documents")
            compose.tap("Passport")
            // The form shows the stored number once the document has loaded.
            compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction() and hasText("E0")).fetchSemanticsNodes().isNotEmpty() }
            // The field's whole text is replaced, so the stored value must become E1234567 and not
            // E0 with text appended.
            compose.onNode(hasSetTextAction() and hasText("E0")).performTextReplacement("E1234567")
            compose.tap("Save")
            // Save stores the document, then goes back (on the main thread, which fetching the page's nodes lets run).
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Number").fetchSemanticsNodes().isEmpty() }
            assertEquals("E1234567", runBlocking { dao.findById(id)!!.number })
        }
    }

    @Test
    fun aDocumentOfARemovedPersonKeepsItsOwnerWhenSaved() {
        startApp().use { app ->
            val dao = app.services.database.documentDao()
            // personId 999 matches no person inserted by this test; the later assertion requires
            // that id to survive the save unchanged.
            val id = runBlocking { dao.insert(DocumentEntity("passport", "Passport").copy(number = "E0", personId = 999L)) }
            compose.tap("Me")
            compose.tap("Documents")
            // substring = true matches any node whose text contains Passport, not only an exact
            // label.
            compose.tap("Passport", substring = true)
            compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction() and hasText("E0")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction() and hasText("E0")).performTextReplacement("E7654321")
            compose.tap("Save")
            // Save stores the document, then goes back (on the main thread, which fetching the page's nodes lets run).
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Number").fetchSemanticsNodes().isEmpty() }
            assertEquals("E7654321", runBlocking { dao.findById(id)!!.number })
            assertEquals(999L, runBlocking { dao.findById(id)!!.personId })
        }
    }

    @Test
    fun aNewDocumentOpenedForAPersonIsStoredAsTheirs() {
        startApp().use { app ->
            val db = app.services.database
            // The block's value is its last expression, the person insert's id, which becomes
            // owner; the earlier document insert's id is discarded.
            val owner = runBlocking {
                db.documentDao().insert(DocumentEntity("other", "Lease of the flat"))
                db.personDao().insert(PersonEntity("Mia", "daughter", null, null, null, null, null, null, null, null, false, null,
                    null, null, null, null, null, null, null, 8298104 or 65536))
            }
            compose.tap("Me")
            compose.tap("Documents")
            // The owner header's label joins relation and name with a middle dot (U+00B7).
            compose.tap("daughter \u00b7 Mia")
            // The person's page opens once its record has loaded (on a worker): wait for its add button.
            compose.waitUntil(30_000) { compose.onAllNodes(hasTestTag("person-add-document")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("person-add-document").performClick()
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Holder").fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction() and hasText("Holder")).performTextReplacement("Mia Chen")
            compose.tap("Save")
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Holder").fetchSemanticsNodes().isEmpty() }
            // single fails unless exactly one stored document has this holder; that document's
            // personId must equal the person's id.
            assertEquals(owner, runBlocking { db.documentDao().getAll() }.single { it.holder == "Mia Chen" }.personId)
        }
    }

    @Test
    fun aDocumentsPagesShowAsThumbnailsAndTheirMenuMovesOne() {
        startApp().use { app ->
            val dao = app.services.database.documentDao()
            // Writes two 8×8 PNG files into filesDir and keeps their paths. The first becomes the
            // document's main image and the rest go to extraImages.
            val pages = listOf("a", "b").map { name -> java.io.File(app.activity.filesDir, "$name.png").also { file ->
                file.outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }.path }
            val id = runBlocking { dao.insert(DocumentEntity("passport", "Passport").copy(imagePath = pages[0], extraImages = pages.drop(1))) }
            compose.tap("Me")
            compose.tap("Documents")
            compose.tap("Passport")
            // Each page is a thumbnail (ComposeUtils.AttachmentThumbnail), named by the document and its place.
            compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription("Passport 2")).fetchSemanticsNodes().isNotEmpty() }
            // Opens the menu on the last "More options" node, so Move earlier acts on that page.
            compose.onAllNodes(hasContentDescription("More options")).onLast().press()
            compose.tap("Move earlier")
            compose.tap("Save")
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Number").fetchSemanticsNodes().isEmpty() }
            // The expected order is imagePath followed by extraImages. [a, b] becoming [b, a]
            // means page b moved to the front and is now the main image.
            assertEquals(pages.reversed(), runBlocking { dao.findById(id)!!.let { listOf(it.imagePath) + it.extraImages } })
        }
    }

    @Test
    fun aPageOpensFullSizeAndTwoFingersZoomIt() {
        startApp().use { app ->
            val page = java.io.File(app.activity.filesDir, "a.png").also { file ->
                file.outputStream().use { android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }.path
            // One 40×40 PNG is the document's only page, so its thumbnail is numbered 1.
            runBlocking { app.services.database.documentDao().insert(DocumentEntity("passport", "Passport").copy(imagePath = page)) }
            compose.tap("Me")
            compose.tap("Documents")
            compose.tap("Passport")
            compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription("Passport 1")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasContentDescription("Passport 1")).press()
            // The viewer shows the page under the document's name; a pinch apart zooms it (FamilyScreenLambda 26).
            compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription("Passport")).fetchSemanticsNodes().isNotEmpty() }
            val viewer = compose.onNode(hasContentDescription("Passport"))
            val before = viewer.getUnclippedBoundsInRoot()
            // The two fingers start 20 px apart around the centre and end 200 px apart, a
            // spreading pinch that should enlarge the shown page.
            viewer.performTouchInput { pinch(center - Offset(10f, 0f), center - Offset(100f, 0f), center + Offset(10f, 0f), center + Offset(100f, 0f)) }
            compose.waitForIdle()
            // A zoomed page grows past its old bounds, so its unclipped left edge must move
            // strictly left; no zoom leaves it equal and fails.
            assertTrue(viewer.getUnclippedBoundsInRoot().left < before.left)
        }
    }
}
