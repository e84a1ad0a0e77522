package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;

/**
 * SyncEngine's small lambdas, by kind: 0 configures its Json (unknown keys are skipped, defaults
 * are written, so a decoded and re-encoded row carries every column); 1, 2 and 3 order dirty
 * records (entity, uid, row) by the table's place in the sync schema, then rows still present
 * before deleted ones, then uid; 4 and 5 turn a quoted column into its UPDATE assignment and its
 * INSERT placeholder.
 */
public final class Selector implements kotlin.jvm.functions.Function1 {
    public final byte kind;

    public Selector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                JsonBuilder builder = (JsonBuilder) value;
                builder.setIgnoreUnknownKeys(true);
                builder.setEncodeDefaults(true);
                return Unit.INSTANCE;
            }
            case 1:
                return (Integer) SyncSchema.namesByTable.get(((CardSpec) ((ListMarker) value).first).name);
            case 2:
                return ((ListMarker) value).third == null;
            case 3:
                return (String) ((ListMarker) value).second;
            case 4:
                return value + " = ?";
            default:
                return "?";
        }
    }
}
