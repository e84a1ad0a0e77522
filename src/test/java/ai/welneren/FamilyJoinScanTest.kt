/*
 * Walks the family join screen under Robolectric and feeds it camera photos. The test draws an
 * invite link holding a fresh circle key and the name Ann as a QR bitmap, grants the camera
 * permission, and opens Me > Assistant > Family > Join. The local helpers share the started
 * activity: scan taps the scan button, waits for the activity it starts for a result, and answers
 * it with the photo. The invite must bring up the offer naming Ann; after Cancel, a blank photo
 * must bring up the family error.
 */
package ai.welneren

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.CircleKeys
import unnamed.Crypto

/**
 * The family join's scan from the start, walked as a user does (Me > Assistant > Family > Join > Scan QR code; the camera
 * answers with one photo): the invite's QR code in the photo offers to join its family; a photo without a code is reported.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FamilyJoinScanTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theInviteInThePhotoOffersItsFamily() {
        startApp().use { started ->
            val app = started.activity.application
            val key = CircleKeys.generate()
            val matrix = QRCodeWriter().encode("welneren://family?v=1&k=${Crypto.encode(key.secret)}&n=Ann", BarcodeFormat.QR_CODE, 240, 240)
            // Pixels are row-major, so index i maps to x = i % 240 and y = i / 240 (i = 481 is (1,
            // 2)); set modules are black and the rest white.
            val invite = Bitmap.createBitmap(IntArray(240 * 240) { if (matrix.get(it % 240, it / 240)) Color.BLACK else Color.WHITE },
                240, 240, Bitmap.Config.ARGB_8888)
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            fun await(done: () -> Boolean) {
                val end = System.currentTimeMillis() + 30_000
                // Polls every 50 ms for up to 30 s and returns silently on timeout, so the
                // assertTrue after each await is what fails.
                while (!done() && System.currentTimeMillis() < end) { Thread.sleep(50); compose.waitForIdle() }
            }
            fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
            fun scan(photo: Bitmap) {
                compose.tap(app.getString(R.string.family_scan_qr))
                // The launch can come after the tap settles, so this peeks until it exists before
                // taking it.
                await { shadowOf(started.activity).peekNextStartedActivityForResult() != null }
                val camera = shadowOf(started.activity).nextStartedActivityForResult
                // The photo goes back under "data" with RESULT_OK, as a capture without an output
                // file returns its thumbnail.
                shadowOf(started.activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
            }

            compose.tap("Me")
            compose.tap(app.getString(R.string.settings_assistant))
            compose.tap(app.getString(R.string.family_settings_title))
            compose.tap(app.getString(R.string.family_join_confirm))
            scan(invite)
            val offer = app.getString(R.string.family_join_title, "Ann")
            await { shown(offer) }
            assertTrue(shown(offer))

            compose.tap(app.getString(R.string.common_cancel))
            // An all-white photo holds no code to decode.
            scan(Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
            await { shown(app.getString(R.string.family_error)) }
            assertTrue(shown(app.getString(R.string.family_error)))
        }
    }
}
