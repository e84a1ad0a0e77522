package unnamed;

/** Kotlin's Function1 under another name. */
public interface Callback1 extends Function1<Object, Object> {
}
