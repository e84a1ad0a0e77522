package ai.welneren

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.runtime.mutableStateOf
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.Callback
import unnamed.CircleKeys
import unnamed.CoroutineScopeHandle
import unnamed.Crypto
import unnamed.KeyValuePair
import unnamed.MutableState2
import unnamed.ScanLauncherLambda
import unnamed.ScanResultHandler
import unnamed.ScopeAdapter

/** The family join's scan: the invite's QR code in the camera's photo becomes the join offer; a photo without one is reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanInviteTest {
    @Test
    fun anInviteInThePhotoBecomesTheOffer() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val key = CircleKeys.generate()
        val matrix = QRCodeWriter().encode("welneren://family?v=1&k=${Crypto.encode(key.secret)}&n=Ann", BarcodeFormat.QR_CODE, 240, 240)
        val photo = Bitmap.createBitmap(IntArray(240 * 240) { if (matrix.get(it % 240, it / 240)) Color.BLACK else Color.WHITE },
            240, 240, Bitmap.Config.ARGB_8888)
        val offer = MutableState2.of(mutableStateOf<Any?>(null))
        val messages = mutableListOf<Any?>()
        suspend fun scan(bitmap: Bitmap) = coroutineScope {
            val handler = ScanResultHandler(object : Callback { override fun invoke(p: Any?): Any? = messages.add(p) }, offer, MutableState2.of(mutableStateOf<Any?>(null)), 1)
            ScanLauncherLambda(ScopeAdapter.of(this as CoroutineScope) as CoroutineScopeHandle, handler, app, 1).invoke(bitmap)
        }

        scan(photo)
        @Suppress("UNCHECKED_CAST") val invite = offer.value as KeyValuePair<CircleKeys, String>
        assertEquals(key.circleId, invite.first.circleId)
        assertEquals("Ann", invite.second)
        assertEquals(emptyList<Any?>(), messages)

        offer.value = null
        scan(Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        assertNull(offer.value)
        assertEquals(listOf(app.getString(R.string.family_error)), messages)
    }
}
