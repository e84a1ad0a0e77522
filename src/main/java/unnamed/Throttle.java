package unnamed;

/** The activity starter (TaggedDelegate) under the name tools and settings screens use. */
public interface Throttle extends IntentHelper {
    /** The sms tool's name for startIntentSafely. */
    default boolean start(android.content.Intent intent) {
        return startIntentSafely(intent);
    }
}
