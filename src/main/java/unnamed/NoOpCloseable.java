/*
 * Shared singleton AutoCloseable whose close does nothing.
 */
package unnamed;

public final class NoOpCloseable implements AutoCloseable {

    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override // java.lang.AutoCloseable
    public final void close() {
    }
}
