package ai.welneren

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import unnamed.AppServices
import unnamed.ChatNavigator
import unnamed.ChatViewModel
import unnamed.LocalAppServices
import unnamed.LocalMessageHost
import unnamed.LocalNavigator
import unnamed.MessageHostState
import unnamed.RouteNavigator
import unnamed.Theme

/** Shows a screen in an activity with the locals the app's root gives its screens: the services, the navigator, the message host and the colours. */
fun showAppScreen(
    services: AppServices = (RuntimeEnvironment.getApplication() as WelnerenApp).container,
    content: @Composable () -> Unit,
) {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val navigator = ChatNavigator(RouteNavigator(activity), ChatViewModel(services))
    activity.setContent {
        CompositionLocalProvider(LocalAppServices.KEY provides services, Theme.LOCAL_COLORS provides Theme.light,
            LocalNavigator.KEY provides navigator, LocalMessageHost.KEY provides MessageHostState()) { content() }
    }
}
