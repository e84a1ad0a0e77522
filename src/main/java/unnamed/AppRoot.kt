package unnamed

import ai.welneren.MainActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer

/**
 * The app's root: the service container and the palette of the chosen theme (the system's when the
 * choice is SYSTEM, as MainActivity decides its window's) as locals around the main screen, which
 * gets the activity's pending start request and clears it once handled.
 */
@Composable
fun AppRoot(container: AppServices, themeChoice: ThemeChoice, activity: MainActivity) {
    val dark = when (themeChoice) {
        ThemeChoice.SYSTEM -> isSystemInDarkTheme()
        ThemeChoice.LIGHT -> false
        ThemeChoice.DARK -> true
    }
    CompositionLocalProvider(
        LocalAppServices.KEY provides container,
        Theme.LOCAL_COLORS provides if (dark) Theme.dark else Theme.light,
    ) {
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
