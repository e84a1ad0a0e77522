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

    /** An asset's edit screen (0: a new asset), as the assets screens' add actions open it (NavigationAction 3, 8, 10). */
    public static String routeFor(long id) {
        return "assets/edit/" + id;
    }

    /** A note's screen (0: a new note), as NavigationAction 11 and 25 open it. */
    public static String indexRoute(long id) {
        return "note/" + id;
    }
}
