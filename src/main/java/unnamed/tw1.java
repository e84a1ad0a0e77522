package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

/** Room's connection helpers under the name the statement code calls them by. */
public final class tw1 {
    private tw1() {
    }

    /** The number of rows the connection's last statement changed. */
    public static int L(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
