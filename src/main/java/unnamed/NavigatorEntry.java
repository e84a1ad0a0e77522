package unnamed;

/** A navigator (the real androidx.navigation.Navigator) under the name MainScreen gives the nav controller's extra navigators. */
public abstract class NavigatorEntry<D extends androidx.navigation.NavDestination> extends androidx.navigation.Navigator<D> {
}
