package unnamed;

import kotlin.Unit;

/**
 * The body of SyncEngine's clear, run in one transaction: empties the engine's bookkeeping
 * tables (kept meta only when asked), so a left or abandoned circle leaves nothing to send or
 * apply and the next join pulls from the start.
 */
public final class ClearDataAction implements kotlin.jvm.functions.Function1 {
    private static final String[] TABLES = {"dirty", "field", "tomb", "outbox", "seen", "pending", "blob_out", "blob_in", "devices", "device_info"};

    public final SyncEngine engine;
    public final boolean keepMeta;
    public final byte kind;

    public ClearDataAction(SyncEngine engine, boolean keepMeta, kotlin.coroutines.Continuation continuation, byte kind) {
        this.engine = engine;
        this.keepMeta = keepMeta;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        TableBridge db = engine.db();
        for (String table : TABLES) {
            db.execSQL("DELETE FROM " + engine.tables.table(table));
        }
        if (!keepMeta) {
            db.execSQL("DELETE FROM " + engine.tables.table("meta"));
        }
        return Unit.INSTANCE;
    }
}
