package unnamed;

import androidx.sqlite.SQLiteStatement;

/** androidx.sqlite's SQLiteStatement under the name the plan owner update uses. */
public interface SqlStatement extends SQLiteStatement {
}
