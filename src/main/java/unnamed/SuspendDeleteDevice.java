package unnamed;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElementKt;

/**
 * The body of SyncEngine.deleteDevice, in one transaction. Sync never deletes a device record, so
 * the device is marked removed, by this device, and the change is queued and applied to the
 * local roster.
 */
public final class SuspendDeleteDevice implements kotlin.jvm.functions.Function1 {
    public final SyncEngine engine;
    public final String deviceId;
    public final byte kind;

    public SuspendDeleteDevice(SyncEngine engine, String deviceId, kotlin.coroutines.Continuation continuation, byte kind) {
        this.engine = engine;
        this.deviceId = deviceId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        engine.ensureClock();
        String uid = KeyDeriver.uidFor("devices", deviceId);
        LinkedHashMap fields = new LinkedHashMap();
        fields.put("device", JsonElementKt.JsonPrimitive(deviceId));
        fields.put("removed", JsonElementKt.JsonPrimitive(Boolean.TRUE));
        fields.put("removedBy", JsonElementKt.JsonPrimitive(engine.deviceId));
        ai.welneren.sync.Op op = SyncOps.buildOpWithDefaults(engine.store, "devices", uid, fields, new FunctionAdapter(0, engine.clock, HybridClock.class, "next", "next()Ljava/lang/String;", 0, (byte) 28), engine.deviceId);
        if (op != null) {
            engine.enqueueOp(op);
            engine.saveHlc();
            try {
                engine.applyRecord("devices", uid);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
