package unnamed;

import android.content.Context;

/** The nav controller under the name the main screen remembers it by (RouteNavigator). */
public class AppNavController extends RouteNavigator {
    public AppNavController(Context context) {
        super(context);
    }
}
