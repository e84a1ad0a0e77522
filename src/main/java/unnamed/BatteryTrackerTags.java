/*
 * Holds one log tag string, resolved once at class load through StringKeyLookup.
 */
package unnamed;

public abstract class BatteryTrackerTags {
    public static final String TAG = StringKeyLookup.lookup("BatteryChrgTracker");
}
