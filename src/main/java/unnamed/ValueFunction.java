package unnamed;

/** Kotlin's Function1 under another name. */
public interface ValueFunction extends Function1<Object, Object> {
}
