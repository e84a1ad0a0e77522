package unnamed;

/** Kotlin's Function1 under another name; accept is UnaryCallback's. */
public interface Callback extends UnaryCallback {
}
