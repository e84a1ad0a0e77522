package unnamed;

/** Kotlin's Function2 under another name. */
public interface Callback2 extends Function2<Object, Object, Object> {
}
