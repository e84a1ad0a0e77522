/*
 * Abstract base storing one SuspendFunction2, fixed at construction for subclasses.
 */
package unnamed;

public abstract class SessionHolder {
    public final SuspendFunction2 session;

    public SessionHolder(SuspendFunction2 session) {
        this.session = session;
    }
}
