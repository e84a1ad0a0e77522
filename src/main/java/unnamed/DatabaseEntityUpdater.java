package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's update adapter for one table: sets every column of the row whose primary key the entity
 * holds. The columns and their binding are those of the table's insert adapter, whose first column
 * is the primary key; the WHERE clause reuses that first parameter. The variant numbers a table as
 * the insert adapter does, except people, which the person DAO asks for as 16.
 */
public final class DatabaseEntityUpdater extends EntityDeleteOrUpdateAdapter<Object> {
    public final byte variant;
    public final DatabaseEntityInserter inserter;
    /** The insert's columns, all set by the update; the first is the primary key. */
    public final String[] columns;

    public DatabaseEntityUpdater(byte variant) {
        this.variant = variant;
        this.inserter = new DatabaseEntityInserter(variant == 16 ? (byte) 24 : variant);
        String insert = inserter.createQuery();
        this.columns = insert.substring(insert.indexOf('(') + 1, insert.indexOf(')')).split(",");
    }

    /** "UPDATE OR ABORT `t` SET `id` = ?1,`a` = ?2,... WHERE `id` = ?1" over the insert's columns. */
    @Override
    public String createQuery() {
        String insert = inserter.createQuery();
        String table = insert.substring(insert.indexOf('`'), insert.indexOf('`', insert.indexOf('`') + 1) + 1);
        StringBuilder sql = new StringBuilder("UPDATE OR ABORT ").append(table).append(" SET ");
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "" : ",").append(columns[i]).append(" = ?").append(i + 1);
        }
        return sql.append(" WHERE ").append(columns[0]).append(" = ?1").toString();
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        inserter.bind(SQLiteStatementAdapter.wrap(statement), entity);
    }
}
