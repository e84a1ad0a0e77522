/*
 * Exposes an ActionTarget and receives Surface2 values through accept.
 */
package unnamed;

public interface ActionSink {
    public ActionTarget getTarget();

    public void accept(Surface2 surface);
}
