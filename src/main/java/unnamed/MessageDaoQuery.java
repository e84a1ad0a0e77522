package unnamed;

import androidx.sqlite.SQLiteConnection;

/** The message DAO's query of the given kind (DaoTask's) on a connection Room hands over as is. */
public final class MessageDaoQuery implements kotlin.jvm.functions.Function1<SQLiteConnection, Object> {
    public final byte kind;
    public final long key;
    public final MessageDao dao;

    public MessageDaoQuery(byte kind, long key, MessageDao dao) {
        this.kind = kind;
        this.key = key;
        this.dao = dao;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        return new DaoTask(kind, key).l(SQLiteConnectionAdapter.wrap(connection));
    }
}
