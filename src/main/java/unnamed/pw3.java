package unnamed;

/** The navigator as the short-named screens read it from the navigator local (LocalNavigator.KEY): the app's Navigator. */
public interface pw3 extends Navigator {
}
