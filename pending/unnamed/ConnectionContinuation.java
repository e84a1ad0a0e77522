/*
 * Keeps the resume state of a suspended Connection.connect call; each resume stores the result and
 * calls connect again with this same object.
 */
package unnamed;

public final class ConnectionContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final Connection connection;

    public ConnectionContinuation(Connection connection, Continuation3 continuation) {
        super(continuation);
        this.connection = connection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before connect is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.connection.connect(this);
    }
}
