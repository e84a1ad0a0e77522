package unnamed;

/** The activity starter (TaggedDelegate) under the name tools and settings screens use. */
public interface Throttle extends IntentHelper {
}
