/*
 * A loading spinner as a reusable composable value: a progress indicator centred in a full-width
 * box with 16 dp padding, tinted with the theme's accent colour.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The loading spinner as composable content (the real CircularProgressIndicator, centred in the width). */
object LoadingIndicators {
    private val spinner: @Composable () -> kotlin.Unit = {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            // The accent arrives as a packed colour value, and Color takes it as its raw bits.
            CircularProgressIndicator(color = Color(AppTheme.colors(androidx.compose.runtime.currentComposer).accent.toULong()))
        }
    }

    /**
     * Wrapped once, so every use shares the same composable lambda.
     */
    @JvmField val SPINNER: ComposableLambdaImpl = ComposableLambdaImpl(-1, false, spinner)
}
