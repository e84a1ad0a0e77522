package unnamed;

/** The app's routes (Routes) under the name most files read them by. */
public final class RouteUtils extends Routes {
    private RouteUtils() {
    }
}
