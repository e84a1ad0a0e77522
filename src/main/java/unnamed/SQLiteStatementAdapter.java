/*
 * Presents a real androidx.sqlite statement through DbStatement for the DAO bodies. Each bind,
 * read, step, reset and close call forwards directly to the wrapped statement with its arguments
 * unchanged. The adapter keeps no state of its own beyond that statement.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/** Wraps a real SQLiteStatement as the {@link DbStatement} / {@link sz4} / {@link Cursor2} the DAO bodies use. */
public final class SQLiteStatementAdapter implements DbStatement {
    public final SQLiteStatement statement;

    public SQLiteStatementAdapter(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** The statement itself when it is one already, else wrapped. */
    public static sz4 wrap(SQLiteStatement statement) {
        // A statement that already implements sz4 is returned cast rather than wrapped again. Any
        // other statement gets a new adapter.
        return statement instanceof sz4 ? (sz4) statement : new SQLiteStatementAdapter(statement);
    }

    /**
     * Indices pass through as given, so the wrapped statement's numbering and range checks apply.
     * The adapter adds no offset and no null handling.
     */
    @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
    @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
    @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
    @Override public void bindText(int index, String value) { statement.bindText(index, value); }
    @Override public void bindNull(int index) { statement.bindNull(index); }
    @Override public byte[] getBlob(int index) { return statement.getBlob(index); }
    @Override public double getDouble(int index) { return statement.getDouble(index); }
    @Override public long getLong(int index) { return statement.getLong(index); }
    @Override public String getText(int index) { return statement.getText(index); }
    @Override public boolean isNull(int index) { return statement.isNull(index); }
    @Override public int getColumnCount() { return statement.getColumnCount(); }
    @Override public String getColumnName(int index) { return statement.getColumnName(index); }
    @Override public int getColumnType(int index) { return statement.getColumnType(index); }
    /**
     * step returns true while a result row is available and false once execution is done.
     */
    @Override public boolean step() { return statement.step(); }
    /**
     * reset rewinds the statement so it can run again, but keeps its bindings. clearBindings is
     * what drops them.
     */
    @Override public void reset() { statement.reset(); }
    @Override public void clearBindings() { statement.clearBindings(); }
    /**
     * Closing releases the real statement. The adapter must not be used afterwards.
     */
    @Override public void close() { statement.close(); }
}
