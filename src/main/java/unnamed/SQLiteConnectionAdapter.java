package unnamed;

import androidx.sqlite.SQLiteConnection;

/** Wraps the connection Room passes to a DAO body so that the body can use it as a {@link Database} or {@link DbConnection}. */
public final class SQLiteConnectionAdapter implements Database, DbConnection {
    public final SQLiteConnection connection;

    public SQLiteConnectionAdapter(SQLiteConnection connection) {
        this.connection = connection;
    }

    public static Database wrap(SQLiteConnection connection) {
        return connection instanceof Database ? (Database) connection : new SQLiteConnectionAdapter(connection);
    }

    @Override
    public SQLiteStatementAdapter prepare(String sql) {
        return new SQLiteStatementAdapter(connection.prepare(sql));
    }

    @Override
    public boolean inTransaction() {
        return connection.inTransaction();
    }

    @Override
    public void close() {
        connection.close();
    }
}
