package unnamed;

/**
 * Whether the app is in the background, and how often it went there: MainActivity marks the switch
 * to the foreground when it starts and to the background when it stops, under lock.
 */
public final class ActivityLifecycleState {
    public static final Object lock = new Object();
    public static boolean inBackground;
    public static int backgroundCount;

    private ActivityLifecycleState() {
    }
}
