/*
 * Single shared idle marker printed as "Idle()"; the byte argument is ignored.
 */
package unnamed;

public final class IdleState
{
    public static final IdleState INSTANCE;

    static {
        INSTANCE = new IdleState((byte)12);
    }

    @Override
    public final String toString() {
        return "Idle()";
    }

    public IdleState(final byte b) {
    }
}
