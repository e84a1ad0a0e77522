package unnamed;

import java.util.Set;

/**
 * The app's routes: the tab routes that keep the bottom bar (the set the files read under three
 * names) and the routes built from an id.
 */
public class Routes {
    public static final Set withBottomBar = SetFactory.setOf("home", "explore", "inbox", "me");
    public static final Set KNOWN_ROUTES = withBottomBar;
    public static final Set routeSet = withBottomBar;

    public static String planDetail(long id) {
        return "plan/" + id;
    }

    public static String personRoute(long id) {
        return "person/" + id;
    }
}
