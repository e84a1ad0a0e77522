package unnamed;

import android.database.Cursor;

import java.util.LinkedHashMap;

import kotlinx.serialization.json.Json;

/**
 * The stored sync state of one engine: every record's fields with the stamps that wrote them
 * ({prefix}_field) and the stamps of deletions ({prefix}_tomb).
 */
public final class FieldStore {
    public final RemoteHandler handler;
    public final String prefix;
    public final byte kind;

    public FieldStore(RemoteHandler handler, String prefix, byte kind) {
        this.handler = handler;
        this.prefix = prefix;
        this.kind = kind;
    }

    private TableBridge db() {
        return ((SyncEngine) handler.engine).db();
    }

    /** The stamp of the record's deletion, or null when it was never deleted. */
    public final String getStoredHlc(String entity, String uid) {
        Cursor cursor = db().query("SELECT hlc FROM " + prefix + "_tomb WHERE entity = ? AND uid = ?", new Object[]{entity, uid});
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public final String lookup(String entity, String uid) {
        return getStoredHlc(entity, uid);
    }

    public final FieldMap fieldsFor(String entity, String uid) {
        LinkedHashMap<String, FieldEntry> fields = new LinkedHashMap<>();
        Cursor cursor = db().query("SELECT field, value, hlc FROM " + prefix + "_field WHERE entity = ? AND uid = ?", new Object[]{entity, uid});
        try {
            while (cursor.moveToNext()) {
                fields.put(cursor.getString(0), new Marker(Json.Default.parseToJsonElement(cursor.getString(1)), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        return new FieldMap(fields);
    }

    public final FieldMap fieldStates(String entity, String uid) {
        return fieldsFor(entity, uid);
    }
}
