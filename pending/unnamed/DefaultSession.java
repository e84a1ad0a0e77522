/*
 * Adds nothing to BaseSession; constructors pass an optional SessionConfig through.
 */
package unnamed;

public class DefaultSession extends BaseSession {
    public DefaultSession() {
    }

    public DefaultSession(SessionConfig config) {
        super(config);
    }
}
