package unnamed;

import android.content.Context;

import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

/** Makes the app's nav controller with the compose graph, composable and dialog navigators, as rememberNavController does. */
public final class NavControllers {
    private NavControllers() {
    }

    public static AppNavController create(Context context) {
        AppNavController controller = new AppNavController(context);
        NavigatorProvider provider = controller.getNavigatorProvider();
        provider.addNavigator(new ComposeNavGraphNavigator(provider));
        provider.addNavigator(new ComposeNavigator());
        provider.addNavigator(new DialogNavigator());
        return controller;
    }
}
