package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The app's service container as a composition local: KEY, and current in Kotlin composables. */
object LocalAppServices {
    @JvmField
    val KEY: ProvidableCompositionLocal<AppServices> = staticCompositionLocalOf { error("CompositionLocal LocalAppServices not present") }

    val current: AppServices
        @Composable get() = KEY.current
}
