/*
 * A single shared EmptyContext subtype; the private constructor leaves INSTANCE as the only
 * instance.
 */
package unnamed;

/**
 * EmptyContext under another name.
 */
public final class MainDispatcherKey extends EmptyContext {
    public static final MainDispatcherKey INSTANCE = new MainDispatcherKey();

    private MainDispatcherKey() {
    }
}
