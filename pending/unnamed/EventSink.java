/*
 * Contract for a closable sink that takes a handler and a callback.
 */
package unnamed;

public interface EventSink {
    void close();

    void setHandler(SinkHandler handler);

    void setCallback(SinkCallback callback);
}
