package unnamed;

import ai.welneren.sync.RelayClient.Page;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlinx.serialization.json.Json;

/**
 * Reads a successful relay reply (status, body bytes) for RelayClient's calls; kind tells which:
 * 22 a batch page, 20 an uploaded batch's id (Created), 19, 23 and 24 the raw bytes of a pair,
 * batch or blob, 18 and 25 (uploads) nothing.
 */
public final class ResponseParser implements SuspendFunction2 {
    public final byte kind;

    public ResponseParser(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object code, Object body) {
        byte[] bytes = (byte[]) body;
        switch (kind) {
            case 22:
                return Json.Default.decodeFromString(Page.$serializer.INSTANCE, new String(bytes, StandardCharsets.UTF_8));
            case 20:
                return Json.Default.decodeFromString(ai.welneren.sync.RelayClient.Created.$serializer.INSTANCE, new String(bytes, StandardCharsets.UTF_8));
            case 19:
            case 23:
            case 24:
                return bytes;
            default:
                return Unit.INSTANCE;
        }
    }
}
