package unnamed

import ai.welneren.MainActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer

/**
 * The root's content (ActivityContent 5, inside ContentFactory 14, which provides the service
 * container and computes dark from the stored appearance): the palette of the theme around the
 * main screen, which gets the activity's pending start request and clears it once handled.
 */
@Composable
fun AppRoot(dark: Boolean, activity: MainActivity) {
    CompositionLocalProvider(Theme.LOCAL_COLORS provides if (dark) Theme.dark else Theme.light) {
        val request = activity.pendingRequest.value as AssistantInput?
        val clear = object : Action {
            override fun execute(): Any? {
                activity.pendingRequest.value = null
                return kotlin.Unit
            }
        }
        NavBarContents.MainScreen(request, clear, ComposerAdapter.of(currentComposer), 8)
    }
}
