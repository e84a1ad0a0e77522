package unnamed;

import androidx.sqlite.SQLiteConnection;

/** androidx.sqlite's SQLiteConnection whose statements are {@link sz4}; m0 prepares one. */
public interface qz4 extends SQLiteConnection {

    @Override
    sz4 prepare(String sql);

    default sz4 m0(String sql) {
        return prepare(sql);
    }
}
