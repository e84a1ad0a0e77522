package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * A DAO write run on the connection the transaction hands it: 9 upserts a family member, 18 saves
 * an inbox entry and returns its id, 27 inserts an action log.
 */
public final class ActionLogInsert implements ef2 {
    /** Compose's empty slot marker (Composer.Empty), as the remember blocks compare against it. */
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    public final Object target;
    public final Object argument;
    public final byte kind;

    public ActionLogInsert(Object target, Object argument, byte kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object l(Object connection) {
        switch (kind) {
            case 9:
                return ((FamilyRepository) target).getMemberDoc().Z((SQLiteConnection) connection, argument);
            case 18:
                return ((InboxRepository) target).cache.insertAndReturnId((qz4) connection, argument);
            default:
                ((ActionLogDao) target).logInsertAdapter.insert((qz4) connection, argument);
                return kotlin.Unit.INSTANCE;
        }
    }
}
