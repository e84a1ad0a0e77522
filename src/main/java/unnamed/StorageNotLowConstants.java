/*
 * Holds a tag string looked up once, by key, at class initialisation.
 */
package unnamed;

public abstract class StorageNotLowConstants {
    public static final String tag = StringKeyLookup.lookup("StorageNotLowTracker");
}
