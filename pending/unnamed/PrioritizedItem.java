/*
 * Identifiable item that also reports a priority and whether it is enabled.
 */
package unnamed;

public interface PrioritizedItem extends Identifiable {
    int getPriority();

    boolean isEnabled();
}
