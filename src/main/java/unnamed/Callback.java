package unnamed;

/** Kotlin's Function1 under another name. */
public interface Callback extends Function1<Object, Object> {
}
