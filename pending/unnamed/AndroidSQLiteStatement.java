/*
 * Wraps an Android SQLiteStatement, handing it to the program wrapper superclass and also keeping
 * it in a public field.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class AndroidSQLiteStatement extends SQLiteProgramWrapper implements SupportStatement {
    public final SQLiteStatement statement;

    public AndroidSQLiteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
}
