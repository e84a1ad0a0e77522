/*
 * Builds outgoing ops from local edits as well as applying incoming ones. applyOp writes through
 * the engine's database into tables named from the store prefix, keeping per-field values with
 * their HLC strings plus a tombstone table, and reports whether anything changed. buildOp trims
 * the requested fields to those that differ from stored values, wraps them in an Op and runs it
 * through applyOp at once, so the local store matches what is sent. HLCs are compared as strings
 * with compareTo, so their text must sort in time order.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import ai.welneren.sync.Op;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Applies sync ops to the local store, resolving fields by HLC order.
 */
public final class SyncOps {

    /**
     * Source of stored fields and HLCs, plus the prefix and handler used to reach the database.
     */
    public final FieldStore store;

    public SyncOps(FieldStore store) {
        this.store = store;
    }

    /**
     * Builds an op with the default merge check; see {@link #buildOp}.
     */
    public static Op buildOpWithDefaults(SyncOps ops, String entity, String uid, Map fields, Action cf, String senderUid) {
        // DefaultFieldMerge is passed as merge, the check that can keep a changed field out of the
        // op.
        return ops.buildOp(entity, uid, fields, cf, senderUid, new DefaultFieldMerge((byte) 29));
    }

    /**
     * Applies an op to the local store. Deletions record a tombstone and drop older fields;
     * other ops write the fields whose HLC is newer than the stored one.
     *
     * @return true when local state changed.
     */
    public boolean applyOp(Op op) {
        String entity = op.entity;
        String uid = op.uid;
        String hlc = op.hlc;
        // The store prefix names the tables; for example, a prefix p gives p_tomb and p_field.
        String schemaVersion = (String) store.prefix;
        RemoteHandler ops = (RemoteHandler) store.handler;
        Map<String, JsonElement> fields = op.fields;

        // Device records are never deleted by sync, so such ops are ignored.
        if (Boolean.TRUE.equals(op.deleted) && LocaleOps.equalsSafe(entity, "devices")) {
            return false;
        }

        if (LocaleOps.equalsSafe(entity, "devices") && fields != null && fields.containsKey("device")) {
            // A devices op whose device field does not match the op uid under isDeviceMatch is
            // dropped whole.
            if (!FieldRules.isDeviceMatch(fields.get("device"), uid)) {
                return false;
            }
        }

        String existingHlc = store.getStoredHlc(entity, uid);

        if (Boolean.TRUE.equals(op.deleted)) {
            // A delete wins only over strictly older state or no state; on a tie the local data is
            // kept.
            if (existingHlc == null || existingHlc.compareTo(hlc) < 0) {
                SyncEngine engine = (SyncEngine) ops.engine;
                engine.db().execute(
                        HashUtils.join("INSERT OR REPLACE INTO ", schemaVersion, "_tomb (entity, uid, hlc) VALUES (?, ?, ?)"),
                        new Object[] { entity, uid, hlc });
                // Field rows at or before the delete's HLC are removed while newer rows survive,
                // so a write made after the delete is kept.
                engine.db().execute(
                        HashUtils.join("DELETE FROM ", schemaVersion, "_field WHERE entity = ? AND uid = ? AND hlc <= ?"),
                        new Object[] { entity, uid, hlc });
                return true;
            }
            return false;
        }

        // A non-delete op that is no newer than the stored HLC is ignored entirely, before any
        // field is looked at.
        if (existingHlc != null && hlc.compareTo(existingHlc) <= 0) {
            return false;
        }

        FieldMap localFields = store.fieldsFor(entity, uid);
        boolean changed = false;

        Map<String, JsonElement> incomingFields = fields != null ? fields : (Map<String, JsonElement>) (Map) EmptyMaps.EMPTY;

        for (Map.Entry<String, JsonElement> entry : incomingFields.entrySet()) {
            String field = entry.getKey();
            JsonElement val = entry.getValue();
            FieldEntry localEntry = (FieldEntry) localFields.get(field);

            // A scoped field that is already a tombstone locally is never replaced by incoming
            // data.
            if (FieldRules.isScopedField(entity, field) && localEntry != null
                    && Companion.isTombstone(localEntry.value)) {
                // When both sides are tombstones and the incoming HLC is older, the row keeps its
                // value but takes the older HLC, so the earliest tombstone time is retained. This
                // does not count as a change.
                if (Companion.isTombstone(val) && hlc.compareTo(localEntry.hlc) < 0) {
                    SyncEngine engine = (SyncEngine) ops.engine;
                    engine.db().execute(
                            HashUtils.join("INSERT OR REPLACE INTO ", schemaVersion,
                                    "_field (entity, uid, field, value, hlc) VALUES (?, ?, ?, ?, ?)"),
                            new Object[] { entity, uid, field, localEntry.value.toString(), hlc });
                }
                continue;
            }

            // An incoming tombstone on a scoped field that has a local entry is written whatever
            // the HLCs are.
            if (FieldRules.isScopedField(entity, field) && localEntry != null && Companion.isTombstone(val)) {
                SyncEngine engine = (SyncEngine) ops.engine;
                engine.db().execute(
                        HashUtils.join("INSERT OR REPLACE INTO ", schemaVersion,
                                "_field (entity, uid, field, value, hlc) VALUES (?, ?, ?, ?, ?)"),
                        new Object[] { entity, uid, field, val.toString(), hlc });
                changed = true;
                continue;
            }

            // Plain last-writer-wins per field: an equal HLC keeps the local value, so replaying
            // the same op writes nothing.
            if (localEntry != null && hlc.compareTo(localEntry.hlc) <= 0) {
                continue;
            }

            SyncEngine engine = (SyncEngine) ops.engine;
            engine.db().execute(
                    HashUtils.join("INSERT OR REPLACE INTO ", schemaVersion,
                            "_field (entity, uid, field, value, hlc) VALUES (?, ?, ?, ?, ?)"),
                    new Object[] { entity, uid, field, val.toString(), hlc });
            changed = true;
        }
        return changed;
    }

    /**
     * Builds and applies an op for the given fields, keeping only fields that differ from
     * the local store.
     *
     * Returns null when nothing would change.
     */
    public Op buildOp(
            String entity,
            String uid,
            Map<String, JsonElement> fields,
            Action cf,
            String senderUid,
            Action2 merge) {
        entity.getClass();
        uid.getClass();
        senderUid.getClass();

        FieldMap localFields = store.fieldsFor(entity, uid);

        // Without fields, devices get no op at all.
        if (fields == null && entity.equals("devices")) {
            return null;
        }

        if (fields != null) {
            Map<String, JsonElement> filtered = new LinkedHashMap<>(
                    MapsJVM.mapCapacity(fields.size()));

            for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                JsonElement value = entry.getValue();
                // For a scoped field already tombstoned locally, the outgoing value is forced to
                // JSON true whatever the caller passed.
                if (FieldRules.isScopedField(entity, entry.getKey())
                        && Companion.isTombstone(localFields.get(entry.getKey()) != null
                                ? ((FieldEntry) localFields.get(entry.getKey())).value
                                : null)) {
                    value = JsonFactory.ofBoolean(Boolean.TRUE);
                }
                filtered.put(entry.getKey(), value);
            }

            // With no local fields there is nothing to diff against, so every filtered field is
            // sent.
            if (!localFields.isEmpty()) {
                Map<String, JsonElement> diffed = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> entry : filtered.entrySet()) {
                    String fieldName = entry.getKey();
                    JsonElement incoming = entry.getValue();
                    FieldEntry localEntry = (FieldEntry) localFields.get(fieldName);
                    JsonElement local = localEntry != null ? localEntry.value : null;

                    if (local == null) {
                        // Absent values, a non-string "false" and empty strings add nothing to a missing field.
                        if (!Companion.isAbsent(incoming)
                                && !(incoming instanceof JsonPrimitive
                                        && (!((JsonPrimitive) incoming).isString()
                                                        && LocaleOps.equalsSafe(((JsonPrimitive) incoming).getContent(), "false")
                                                || ((JsonPrimitive) incoming).isString()
                                                        && ((JsonPrimitive) incoming).getContent().isEmpty()))) {
                            diffed.put(entry.getKey(), entry.getValue());
                        }
                        continue;
                    }

                    boolean equal = true;
                    // Strings compare by exact text and numbers by value, so 1.0 equals 1. A
                    // string never equals a non-string, so "1" differs from 1, and other JSON
                    // compares by its text form.
                    if (!Companion.isAbsent(local) && !Companion.isAbsent(incoming)) {
                        if (local instanceof JsonPrimitive && incoming instanceof JsonPrimitive) {
                            JsonPrimitive localScalar = (JsonPrimitive) local;
                            JsonPrimitive incomingScalar = (JsonPrimitive) incoming;
                            if (localScalar.isString() == incomingScalar.isString()) {
                                if (localScalar.isString()) {
                                    equal = LocaleOps.equalsSafe(localScalar.getContent(), incomingScalar.getContent());
                                } else {
                                    // Non-string values compare numerically when both parse as decimals.
                                    BigDecimal localNum;
                                    try {
                                        // BigDecimal fails on non-numeric content such as true,
                                        // which then falls back to text comparison below.
                                        localNum = new BigDecimal(localScalar.getContent());
                                    } catch (Throwable e) {
                                        localNum = null;
                                    }
                                    BigDecimal incomingNum;
                                    try {
                                        incomingNum = new BigDecimal(incomingScalar.getContent());
                                    } catch (Throwable e) {
                                        incomingNum = null;
                                    }
                                    if (localNum != null && incomingNum != null) {
                                        // compareTo ignores scale, unlike equals, so 2.50 and 2.5
                                        // match.
                                        equal = localNum.compareTo(incomingNum) == 0;
                                    } else {
                                        equal = LocaleOps.equalsSafe(localScalar.getContent(), incomingScalar.getContent());
                                    }
                                }
                            } else {
                                equal = false;
                            }
                        } else {
                            equal = String.valueOf(local).equals(String.valueOf(incoming));
                        }
                    } else if (!Companion.isAbsent(local) || !Companion.isAbsent(incoming)) {
                        equal = false;
                    }

                    // merge receives the field name and the local value, and it can veto sending a
                    // changed field by returning true.
                    if (!equal && !((Boolean) merge.invoke(fieldName, local)).booleanValue()) {
                        diffed.put(entry.getKey(), entry.getValue());
                    }
                }
                filtered = diffed;
            }

            // If nothing is left after diffing, no op is built or applied.
            if (filtered.isEmpty()) {
                return null;
            }

            Op op = new Op(IdGenerator.newId(), entity, uid, (String) cf.invoke(), senderUid,
                    new JsonObject(filtered), 64);
            // Applying the op locally before returning makes the store reflect it; applyOp's
            // result is not used.
            applyOp(op);
            return op;
        }

        // A fieldless op is built only when something is stored for the entity and uid.
        if (localFields.isEmpty()) {
            return null;
        }

        Op op = new Op(IdGenerator.newId(), entity, uid, (String) cf.invoke(), senderUid, null, 32);
        applyOp(op);
        return op;
    }

    public LinkedHashMap<String, JsonElement> collectFields(String entity, String uid) {
        FieldMap fields = store.fieldsFor(entity, uid);
        // An empty store result turns into null, so callers get null rather than an empty map.
        if (fields.isEmpty()) {
            fields = null;
        }
        if (fields == null)
            return null;
        Map<String, FieldEntry> source = fields;
        LinkedHashMap<String, JsonElement> fields1 = new LinkedHashMap<>(MapsJVM.mapCapacity(fields.count));
        for (Map.Entry<String, FieldEntry> entry : source.entrySet()) {
            // Only values are copied; the per-field HLCs stay in the store.
            fields1.put(entry.getKey(), entry.getValue().value);
        }
        return fields1;
    }

    /**
     * Shared value checks for tombstones and absent values, used by both applyOp and buildOp.
     */
    public static final ValueChecks Companion = new ValueChecks();
}
