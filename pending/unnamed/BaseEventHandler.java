/*
 * Base handler that ignores messages and, on stop, calls session.c(8, null).
 */
package unnamed;

public abstract class BaseEventHandler {
    public static final zq2 DEFAULT = new zq2();

    public void onMessage(hr2 sender, t95 message) {
    }

    public void onStop(or2 session) {
        session.c(8, null);
    }
}
