/*
 * Supplies a PlaybackControl and a SecondaryControl through two getters.
 */
package unnamed;

public interface DualProvider {
    PlaybackControl getPrimary();
    SecondaryControl getSecondary();
}
