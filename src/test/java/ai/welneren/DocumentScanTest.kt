/*
 * Sets up a model provider in the model service's preferences, pointing its base URL at the test
 * server, making it current and recording AI consent. It then seeds a person with a passport of
 * theirs and navigates to add a page from Photos. The photo picker is answered by registering a
 * JPEG under a content URI on the shadow resolver and returning that URI as the result. Once the
 * scan consent note shows, the model's answer is set to a JSON reading and OK is tapped. The test
 * passes when the number and holder fields show the values from that JSON.
 */
package ai.welneren

import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.PersonEntity
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ModelService
import unnamed.SettingsKeys
import unnamed.copy

/**
 * A document's scan from the start (Me > Documents > the person > the document > add a page > Photos; the photo picker answers
 * with one photo): the photo becomes a page waiting for the scan consent, and OK sends it to the model that sees images (a
 * catalogue provider in use, its base URL pointed at the stand-in), whose reading fills the form's number and holder.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DocumentScanTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * True when at least one node carries the tag; used as a wait condition.
     */
    private fun shown(tag: String) = compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aPickedPhotoIsScannedAfterTheConsent() {
        startApp().use { app ->
            runBlocking {
                val models = app.services.modelService
                // Selects the provider's model and key before the preference edit below adds its
                // base URL, current-provider choice and consent flag.
                models.setProviderModel("ark_plan", "ark-code-latest", "test-key")
                models.editPreferences {
                    it[ModelService.providerKey("ark_plan", "base")] = app.stubs.baseUrl()
                    it[SettingsKeys.CURRENT_PROVIDER] = "ark_plan"
                    it[SettingsKeys.AI_CONSENT] = true
                }
                val mia = app.services.database.personDao().insert(PersonEntity("Mia", "daughter", null, null, null, null, null, null, null,
                    null, false, null, null, null, null, null, null, null, null, 8298104 or 65536))
                // personId ties the document to the just-inserted person, so it is listed on that
                // person's page reached below.
                app.services.database.documentDao().insert(DocumentEntity("passport", "Passport").copy(personId = mia, number = "P7"))
            }
            compose.tap("Me")
            compose.tap("Documents")
            compose.tap("daughter \u00b7 Mia")
            compose.tap("Passport")
            compose.waitUntil(30_000) { shown("doc-add-page") }
            // Invokes the click action on the first tagged node through semantics rather than a
            // touch gesture.
            compose.onAllNodes(hasTestTag("doc-add-page")).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            compose.tap(app.activity.getString(R.string.common_photos))

            val photo = ByteArrayOutputStream().also {
                // A 64×40 light grey bitmap encoded as JPEG at quality 90 supplies the picked
                // photo's bytes.
                Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.LTGRAY) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }.toByteArray()
            val uri = Uri.parse("content://media/picker/0/photo/1")
            // The stream is registered before the picker result arrives, so the app can read the
            // photo as soon as it handles the URI.
            shadowOf(app.activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(photo))
            compose.waitUntil(30_000) { compose.waitForIdle(); shadowOf(app.activity).peekNextStartedActivityForResult() != null } // the photo picker
            val picker = shadowOf(app.activity).nextStartedActivityForResult
            shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))

            compose.waitUntil(30_000) { shown("doc-scan-consent-note") }
            // The answer is set after the consent note appears and before OK, so the scan request
            // sent by OK receives this JSON.
            app.stubs.model.answer = """{"type":"passport","number":"E12345678","name":"Mia Chen","issueDate":"","expiryDate":"2031-04-30"}"""
            compose.tap(app.activity.getString(R.string.consent_ok))
            // Both values must show up in editable fields; a timeout on either one fails the test.
            for (read in listOf("E12345678", "Mia Chen"))
                compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction() and hasText(read)).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
