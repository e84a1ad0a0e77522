package unnamed

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * The family invite and join screens' pieces: the invite link as a QR code (the join screen scans it),
 * the one-time code with the time it has left, the code entry, and the scan button.
 */
object FamilyWidgets {
    /** The invite's code lives this long (RefreshEffect counts it down). */
    private const val CODE_SECONDS = 300f

    /** The link as a QR code in black on white, labelled for screen readers. */
    @JvmStatic
    @Composable
    fun InviteLinkCode(link: String, label: String, modifier: Modifier?) {
        val matrix = remember(link) { QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 0, 0) }
        Column(ModifierAdapter.real(modifier ?: Modifier).fillMaxWidth().padding(vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Canvas(Modifier.size(220.dp).background(Color.White).padding(12.dp).semantics { contentDescription = label }) {
                val cell = size.width / matrix.width
                for (y in 0 until matrix.height) {
                    for (x in 0 until matrix.width) {
                        if (matrix.get(x, y)) drawRect(Color.Black, Offset(x * cell, y * cell), Size(cell, cell))
                    }
                }
            }
        }
    }

    /** The code in two groups of four, with a bar for the part of its 300 seconds still left. */
    @JvmStatic
    @Composable
    fun CodeCountdown(code: String, secondsLeft: Int) {
        val colors = AppTheme.colors(currentComposer)
        Column(Modifier.fillMaxWidth().padding(horizontal = FamilyComponents.HORIZONTAL_PADDING.dp),
            Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
            Text(code.take(4) + " " + code.drop(4), color = color(colors.textPrimary),
                style = Theme.typography(currentComposer).number.style)
            ProgressBar(secondsLeft / CODE_SECONDS, null)
        }
    }

    /** A field for the eight digits of an invite code; join hands them on once all eight are there. */
    @JvmStatic
    @Composable
    fun CodeEntry(enabled: Boolean, onCode: Callback) {
        var code by remember { mutableStateOf("") }
        Column(Modifier.fillMaxWidth().padding(horizontal = FamilyComponents.HORIZONTAL_PADDING.dp), Arrangement.spacedBy(8.dp)) {
            AppTextField(code, { text -> code = text.filter { it.isDigit() }.take(8) }, stringResource(ai.welneren.R.string.link_code_label),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword))
            PrimaryButton(stringResource(ai.welneren.R.string.family_join_confirm), { onCode.invoke(code) },
                enabled = enabled && code.length == 8)
        }
    }

    /** The scan button: it scans when the camera may be used, and asks for it first otherwise. */
    @JvmStatic
    @Composable
    fun ScanButtons(onNeedPermission: Action, onScan: Action, enabled: Boolean) {
        val context = LocalContext.current
        PrimaryButton(stringResource(ai.welneren.R.string.family_scan_qr), {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                onScan.invoke()
            } else {
                onNeedPermission.invoke()
            }
        }, Modifier.fillMaxWidth().padding(vertical = 8.dp), enabled = enabled)
    }

    private fun color(raw: Long) = Color(raw.toULong())
}
