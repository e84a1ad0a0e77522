package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost

/** The main screen's content (NavigationContentLambda 0): the nav host over the main screen's controller. */
object MainNavHost {
    /** The real NavHost, its graph the routes of AppNavGraphRoutes 0, starting at the first tab (home). */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun navHost(navigator: ov3, viewModel: ChatViewModel) {
        val routes = AppNavGraphRoutes(viewModel, 0) as (NavGraphBuilder) -> kotlin.Unit
        NavHost(navigator, "home", Modifier.fillMaxSize()) { routes(this) }
    }
}
