package unnamed;

import java.util.Map;

import kotlin.Unit;

/**
 * The body of SyncEngine.applyChanges, in one transaction: records that live only in the sync
 * store (secrets, provider keys), keyed by their tag, get the given fields written as local
 * changes and queued for the other devices.
 */
public final class SuspendApply implements kotlin.jvm.functions.Function1 {
    public final Map changes;
    public final SyncEngine engine;
    public final byte kind;

    public SuspendApply(Map changes, SyncEngine engine, kotlin.coroutines.Continuation continuation, byte kind) {
        this.changes = changes;
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        engine.ensureClock();
        int queued = 0;
        for (Map.Entry entry : (Iterable<Map.Entry>) changes.entrySet()) {
            Pair id = SyncSchema.splitId((String) entry.getKey());
            ai.welneren.sync.Op op = SyncOps.buildOpWithDefaults(engine.store, (String) id.first, (String) id.second, (Map) entry.getValue(),
                    new FunctionAdapter(0, engine.clock, HybridClock.class, "next", "next()Ljava/lang/String;", 0, (byte) 28), engine.deviceId);
            if (op != null) {
                engine.enqueueOp(op);
                queued++;
            }
        }
        if (queued > 0) {
            engine.saveHlc();
        }
        return Unit.INSTANCE;
    }
}
