/*
 * Provides one shared instance of this BaseInstance subclass through the static INSTANCE field.
 */
package unnamed;

public final class NoOpInstance extends BaseInstance {
    public static final NoOpInstance INSTANCE = new NoOpInstance();
}
