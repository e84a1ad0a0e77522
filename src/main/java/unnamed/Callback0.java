package unnamed;

/** Kotlin's Function0 under another name. */
public interface Callback0 extends Function0<Object> {
}
