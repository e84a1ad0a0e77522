package unnamed;

import ai.welneren.data.db.DocumentEntity;
import ai.welneren.data.db.ExpenseEntity;
import ai.welneren.data.db.FamilyDeviceEntity;
import ai.welneren.data.db.FamilyMemberEntity;
import ai.welneren.data.db.FamilyMetaEntity;
import ai.welneren.data.db.MessageEntity;
import ai.welneren.data.db.PersonEntity;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's update adapter for one table: sets every column of the row whose id the entity holds.
 * The columns and their binding are those of the table's insert adapter; the id is bound last,
 * for the WHERE clause. The variant numbers a table as the insert adapter does, except people,
 * which the person DAO asks for as 16.
 */
public final class DatabaseEntityUpdater extends EntityDeleteOrUpdateAdapter<Object> {
    public final byte variant;
    public final DatabaseEntityInserter inserter;
    /** The insert's columns, all set by the update; the id follows them as the last parameter. */
    public final String[] columns;

    public DatabaseEntityUpdater(byte variant) {
        this.variant = variant;
        this.inserter = new DatabaseEntityInserter(variant == 16 ? (byte) 24 : variant);
        String insert = inserter.createQuery();
        this.columns = insert.substring(insert.indexOf('(') + 1, insert.indexOf(')')).split(",");
    }

    /** "UPDATE OR ABORT `t` SET `a` = ?,`b` = ?,... WHERE `id` = ?" over the insert's columns. */
    @Override
    public String createQuery() {
        String insert = inserter.createQuery();
        String table = insert.substring(insert.indexOf('`'), insert.indexOf('`', insert.indexOf('`') + 1) + 1);
        StringBuilder sql = new StringBuilder("UPDATE OR ABORT ").append(table).append(" SET ");
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "" : ",").append(columns[i]).append(" = ?");
        }
        return sql.append(" WHERE `id` = ?").toString();
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        sz4 target = SQLiteStatementAdapter.wrap(statement);
        inserter.bind(target, entity);
        target.bindLong(columns.length + 1, id(entity));
    }

    private long id(Object entity) {
        switch (variant) {
            case 5: return ((MessageEntity) entity).id;
            case 7: return ((DocumentEntity) entity).id;
            case 8: return ((ExpenseEntity) entity).id;
            case 9: return ((FamilyMetaEntity) entity).id;
            case 10: return ((FamilyMemberEntity) entity).id;
            case 11: return ((FamilyDeviceEntity) entity).id;
            default: return ((PersonEntity) entity).id;
        }
    }
}
