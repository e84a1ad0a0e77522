package unnamed;

import androidx.sqlite.SQLiteStatement;

/** androidx.sqlite's SQLiteStatement under the name the reminder and roster queries use. */
public interface Statement extends SQLiteStatement {
}
