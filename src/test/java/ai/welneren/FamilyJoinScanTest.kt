package ai.welneren

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.core.app.ActivityOptionsCompat
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.AndroidKeyStoreStub
import unnamed.ChatNavigator
import unnamed.ChatViewModel
import unnamed.CircleKeys
import unnamed.ComposableSingletons
import unnamed.ComposeUtils
import unnamed.Crypto
import unnamed.LocalAppServices
import unnamed.LocalMessageHost
import unnamed.LocalNavigator
import unnamed.MessageHostState
import unnamed.RouteNavigator

/**
 * The family join's scan, walked as a user does (the route's screen; the camera answers with one photo): the invite's
 * QR code in the photo offers to join its family; a photo without a code is reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class FamilyJoinScanTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theInviteInThePhotoOffersItsFamily() {
        AndroidKeyStoreStub.install()
        val app = RuntimeEnvironment.getApplication() as WelnerenApp
        val services = app.container
        val key = CircleKeys.generate()
        val matrix = QRCodeWriter().encode("welneren://family?v=1&k=${Crypto.encode(key.secret)}&n=Ann", BarcodeFormat.QR_CODE, 240, 240)
        var photo = Bitmap.createBitmap(IntArray(240 * 240) { if (matrix.get(it % 240, it / 240)) Color.BLACK else Color.WHITE },
            240, 240, Bitmap.Config.ARGB_8888)
        val camera = object : ActivityResultRegistryOwner {
            override val activityResultRegistry = object : ActivityResultRegistry() {
                override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                    dispatchResult(requestCode, photo)
                }
            }
        }
        val messages = MessageHostState()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CompositionLocalProvider(
                LocalAppServices.KEY provides services,
                LocalNavigator.KEY provides ChatNavigator(RouteNavigator(app), ChatViewModel(services)),
                LocalMessageHost.KEY provides messages,
                LocalActivityResultRegistryOwner provides camera,
            ) {
                NavHost(rememberNavController(), "family/join") {
                    ComposeUtils.appendAnalyticsEvent(this, "family/join", null, ComposableSingletons.familyJoinScreen, 254)
                }
            }
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        fun scan() = compose.onAllNodes(hasClickAction() and hasText(app.getString(R.string.vault_totp_scan))).onFirst()
            .performClick()
        fun await(done: () -> Boolean) = repeat(100) { if (!done()) { Thread.sleep(50); compose.waitForIdle() } }
        val offer = app.getString(R.string.family_join_title, "Ann")

        scan()
        await { compose.onAllNodes(hasText(offer)).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodes(hasText(offer)).fetchSemanticsNodes().isNotEmpty())

        photo = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        compose.onAllNodes(hasClickAction() and hasText(app.getString(R.string.common_cancel))).onFirst().performClick()
        scan()
        await { messages.snackbarHostState.currentSnackbarData != null }
        assertEquals(app.getString(R.string.family_error), messages.snackbarHostState.currentSnackbarData?.visuals?.message)
    }
}
