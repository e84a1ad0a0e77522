/*
 * An empty final subclass of LocaleResolver; everything comes from the superclass.
 */
package unnamed;

public final class PlaceholderViewModel extends LocaleResolver {
}
