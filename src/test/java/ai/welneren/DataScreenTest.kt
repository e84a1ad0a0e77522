/*
 * Walks an encrypted backup round trip. It seeds one document row and a 50,000-byte image, then
 * exports through the UI into an in-memory stream registered on the shadow content resolver. It
 * then wipes the database and images folder and imports the same bytes back through an
 * input-stream supplier. The local helpers await, pick, click and type poll with real sleeps and
 * waitForIdle. The import must reject a wrong password first; the right one then reaches the
 * summary and restores both the row and identical image bytes.
 */
package ai.welneren

import ai.welneren.data.db.DocumentEntity
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The data screen's encrypted backup from the start (Me, Assistant, Backup and restore), walked as a user does (the file
 * pickers answer with one document): the export writes the rows and images with the password; in an emptied app the
 * import opens the backup with that password only, and its restore brings both back.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DataScreenTest {
    /**
     * Rule order 0 puts the server rule in place before the compose rule at order 1 wraps the
     * test.
     */
    @get:Rule(order = 0)
    val servers = StubServers()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun exportThenRestoreIntoAnEmptiedApp() {
        startApp().use { started ->
            val app = started.activity.application
            val services = started.services
            val images = File(app.filesDir, "images").apply { mkdirs() }
            // Each byte is (index × 31) cut to a byte, e.g. index 9 gives 279, stored as 23, so
            // the restore is checked against a varying pattern rather than uniform bytes.
            val pixels = ByteArray(50_000) { (it * 31).toByte() }
            File(images, "passport.jpg").writeBytes(pixels)
            runBlocking {
                services.database.documentDao().insert(DocumentEntity(0, "passport", "Passport", "", "", null, null, "",
                    File(images, "passport.jpg").path, 1L, 1L, null, "d1", emptyList<String>()))
            }
            val file = Uri.parse("content://documents/backup")
            val written = ByteArrayOutputStream()
            shadowOf(app.contentResolver).registerOutputStream(file, written)
            // The supplier builds a new stream from whatever written holds when the import reads.
            // That is why it can be registered before the export has written anything.
            shadowOf(app.contentResolver).registerInputStreamSupplier(file) { ByteArrayInputStream(written.toByteArray()) }
            // The system's file picker answers the activity's request with the one document.
            fun await(done: () -> Boolean) {
                // The 30-second deadline is wall-clock time; on timeout await just returns and
                // leaves the following assertion or action to fail.
                val end = System.currentTimeMillis() + 30_000
                while (!done() && System.currentTimeMillis() < end) { Thread.sleep(50); compose.waitForIdle() }
            }
            fun pick() {
                await { shadowOf(started.activity).peekNextStartedActivityForResult() != null }
                // Answers the pending for-result request with RESULT_OK and the backup URI; if no
                // request was started within the wait, reading its intent throws.
                shadowOf(started.activity).run { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(file)) }
            }
            // Each waits for its control first: the page and its dialogs show once their state has loaded.
            fun click(text: String) {
                await { compose.onAllNodes(hasClickAction() and hasText(text)).fetchSemanticsNodes().isNotEmpty() }
                // onLast takes the last clickable match, which decides the target wherever a label
                // matches more than one node.
                compose.onAllNodes(hasClickAction() and hasText(text)).onLast().performClick()
            }
            fun type(field: String, text: String) {
                await { compose.onAllNodes(hasSetTextAction() and hasText(field)).fetchSemanticsNodes().isNotEmpty() }
                // performTextReplacement overwrites the whole field, so retyping the password
                // later replaces the wrong one instead of appending to it.
                compose.onAllNodes(hasSetTextAction() and hasText(field)).onFirst().performTextReplacement(text)
            }
            fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

            compose.tap("Me")
            compose.tap("Assistant")
            compose.tap("Backup and restore")
            click("Encrypted backup")
            type("Password", "correct horse")
            type("Confirm password", "correct horse")
            click("Export backup")
            pick()
            await { shows(app.getString(R.string.backup_restore_complete)) }
            assertTrue(shows(app.getString(R.string.backup_restore_complete)))

            // Room does not allow clearAllTables on the main thread, hence the switch to
            // Dispatchers.IO inside runBlocking.
            runBlocking { withContext(Dispatchers.IO) { services.database.clearAllTables() } }
            images.deleteRecursively()
            click("Import")
            pick()
            await { shows("Backup password") }
            type("Backup password", "wrong horse")
            click("Next")
            await { shows(app.getString(R.string.backup_error_password)) }
            assertTrue(shows(app.getString(R.string.backup_error_password)))
            type("Backup password", "correct horse")
            click("Next")
            await { shows(app.getString(R.string.backup_restore_summary_title)) }
            click("Import")
            val restored = mutableListOf<DocumentEntity>()
            // Each poll re-queries getAll and appends the result, ending once any row exists, so
            // first() is a row from the first non-empty read.
            await { restored.addAll(runBlocking { services.database.documentDao().getAll() }); restored.isNotEmpty() }
            assertEquals("Passport", restored.first().name)
            // Comparing the file bytes at the restored row's imagePath proves the image came back,
            // not only the database row.
            assertArrayEquals(pixels, File(restored.first().imagePath).readBytes())
        }
    }
}
