package unnamed;

import android.content.Context;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

/**
 * The app's nav controller (the real NavHostController) as ChatNavigator holds it: navigate takes the
 * nav-options block before the route, back pops the top destination.
 */
public class RouteNavigator extends ov3 {
    public RouteNavigator(Context context) {
        super(context);
    }

    public final void navigate(Function1 options, String route) {
        navigate(route, options);
    }

    public final boolean back() {
        return popBackStack();
    }
}
