/*
 * ComposeProvider that hands out its value on demand through provide().
 */
package unnamed;

public interface ValueProvider extends ComposeProvider {
    Object provide();
}
