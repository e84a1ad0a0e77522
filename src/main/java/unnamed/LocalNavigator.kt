package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The app's navigator as a composition local: KEY, and current in Kotlin composables. */
object LocalNavigator {
    @JvmField
    val KEY: ProvidableCompositionLocal<ChatNavigator> = staticCompositionLocalOf { error("CompositionLocal LocalNavigator not present") }

    val current: ChatNavigator
        @Composable get() = KEY.current
}
