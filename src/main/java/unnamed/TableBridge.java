/*
 * Thin wrapper giving the sync engine query and execSQL calls on one SupportSQLiteDatabase. Every
 * method passes straight through, so cursors, results and exceptions are the database's own.
 */
package unnamed;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** The database's writable connection as the sync engine calls it (SupportSQLiteDatabase). */
public final class TableBridge {
    public final SupportSQLiteDatabase db;

    public TableBridge(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public Cursor query(String sql) {
        return db.query(sql);
    }

    public Cursor query(String sql, Object[] args) {
        return db.query(sql, args);
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] args) {
        db.execSQL(sql, args);
    }

    /**
     * Same as execSQL with arguments: the args bind to the statement's placeholders in order.
     */
    public void execute(String sql, Object[] args) {
        db.execSQL(sql, args);
    }
}
