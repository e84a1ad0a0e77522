/*
 * Writes a small PNG to a temporary file, shows it through UiCompatUtils.FileImage in a
 * Robolectric activity, and uses the Compose test rule to check that the drawn node takes its
 * width from the modifier rather than from the bitmap's own 8 pixels.
 */
package ai.welneren

import android.app.Application
import android.graphics.Bitmap
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.unit.dp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ComposerAdapter
import unnamed.ContentScales
import unnamed.ModifierAdapter
import unnamed.UiCompatUtils

/** A photo file shown as the profile form and the meal card show one (UiCompatUtils.FileImage, Coil's AsyncImage). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileImageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsPhotoFileAtItsModifierSize() {
        val file = File.createTempFile("photo", ".png")
        // An 8x8 bitmap is encoded as PNG at quality 100; use closes the stream, so every byte is
        // on disk before the image is loaded.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // Modifier.size(64.dp) fixes the node's size whatever the image's size is.
            UiCompatUtils.FileImage(file, "photo", ModifierAdapter.of(Modifier.size(64.dp)), ContentScales.CROP, ComposerAdapter.of(currentComposer), 0)
        }
        // The node is found by the content description "photo" passed above; unclipped bounds are
        // measured in dp from the root.
        val bounds = compose.onNodeWithContentDescription("photo").getUnclippedBoundsInRoot()
        // A width of 64dp, not 8 pixels, shows that the modifier sets the size.
        assertEquals(64.dp, bounds.right - bounds.left)
    }
}
