package unnamed;

/** The app's navigator as screens read it from the navigator local: back, and navigate to a route. ChatNavigator is it. */
public interface Navigator {
    void back();

    void navigate(String route);
}
