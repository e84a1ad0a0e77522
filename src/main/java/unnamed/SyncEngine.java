/*
 * Keeps the app's local tables in step with a per-device sync log. Local edits listed in a "dirty"
 * table become ops in an "outbox". Field values gathered from other devices are written back into
 * app rows by applyRecord. Every sync table name comes from the SyncTables set chosen by
 * accountType (personal or family), so one engine reads and writes one scope's bookkeeping tables,
 * reaching the app tables through db(). toLocalValues turns a local row into portable values (row
 * ids become uids, file paths become sha256 references), and applyRecord reverses that. flushDirty
 * calls ensureClock first so stamps resume from the saved "hlc" meta value, and it saves the clock
 * again after it queues ops.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.descriptors.SerialKind;

import ai.welneren.data.db.AppDatabase;
import ai.welneren.data.db.SyncDeviceEntity;
import ai.welneren.sync.DeviceInfo;
import ai.welneren.sync.Op;

import android.database.Cursor;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Holds one database, one sync directory and one account scope. All state shared between methods
 * lives either in the sync tables reached through db() or in the clock, deviceId and fileHashCache
 * fields.
 */
public final class SyncEngine {
    public static final GroupDatabaseCompanion Companion = new GroupDatabaseCompanion();
    /**
     * Shared JSON configuration used to decode table rows into entity objects (listSyncDevices)
     * and for the decode-then-encode round trip that normalises a merged row in applyRecord.
     */
    public static final ConfiguredJson json = JsonBuilders.build(new Selector((byte) 0));
    public final AppDatabase database;
    public final File syncDir;
    /**
     * Chooses the sync table set in the constructor and drives every scope decision in
     * getTableFor, toLocalValues, resolveRecord and applyRecord.
     */
    public final SyncScope accountType;
    /**
     * readOutbox stamps every op it reads with the current value. A deviceId changed after ops
     * were queued therefore also relabels those older outbox entries.
     */
    public volatile String deviceId;
    /**
     * saveHlc locks on this object while it reads millis, counter and node. ensureClock loads the
     * stored stamp into it the first time it runs.
     */
    public volatile HybridClock clock;
    /**
     * Set by ensureClock after the first attempt to load the stored "hlc" stamp, whether or not a
     * stamp existed, so later calls return at once.
     */
    public volatile boolean initialized;
    public final SyncTables tables;
    /**
     * Field-level sync state per entity and uid. applyRecord treats a null result from
     * collectFields as "record no longer exists remotely" and deletes the local row in that case.
     */
    public final SyncOps store;
    /**
     * Run once at the start of every flushDirty, before any adoption or dirty-row work.
     */
    public Action throttle;
    /** Told after ops from other devices changed records (FamilySync rebuilds its state). */
    public volatile kotlin.jvm.functions.Function0 onChange;
    /**
     * Maps a file path to a (length, lastModified, hash) triple so that hashFile can skip
     * rereading files whose size and modification time have not changed.
     */
    public final ConcurrentHashMap fileHashCache;
    /**
     * The six "people" fields that family accounts adopt in flushDirty. Personal accounts adopt
     * these and the other adoptable fields.
     */
    public final ArrayList personFields;
    /**
     * Fields whose stored sync values flushDirty copies into local columns once per field: the
     * person fields plus lunarBirthday, realName, and extraImages of documents and messages.
     */
    public final ArrayList adoptableFields;
    /**
     * Matches paths ending in sync_<64 lowercase hex>.jpg, the form fileForHash produces. Group 1
     * is the hash, which lets blobRef and resolveBlob take a file's hash from its name instead of
     * reading its contents.
     */
    public final RegexPattern blobPattern;

    public SyncEngine(AppDatabase database, File syncDir, String deviceId, HybridClock clock, SyncScope accountType) {
        // getClass() throws a NullPointerException at once for a null deviceId or accountType.
        // database, syncDir and clock are stored without such a check.
        deviceId.getClass();
        accountType.getClass();
        this.database = database;
        this.syncDir = syncDir;
        this.accountType = accountType;
        this.deviceId = deviceId;
        this.clock = clock;
        SyncTables tables;
        // PERSONAL selects the personal table set. Any other scope selects the family set.
        if (accountType == SyncScope.PERSONAL) {
            SyncTables.Companion.getClass();
            tables = SyncTables.personal;
        } else {
            SyncTables.Companion.getClass();
            tables = SyncTables.family;
        }
        this.tables = tables;
        // The field store is built over the prefix of the chosen table set, so it works on the
        // same scope as the rest of the engine.
        this.store = new SyncOps(new FieldStore(new RemoteHandler(this, (byte) 12), tables.prefix, (byte) 4));
        this.throttle = new IconFactory((byte) 22);
        this.fileHashCache = new ConcurrentHashMap<>();
        // Builds personFields as (entity, table, field) triples, all with entity and table
        // "people". adoptableFields and the family check in flushDirty compare against these
        // triples by equality.
        Iterable names = StatementInserter.listOf(new String[]{"city", "occupation", "heightCm", "medications", "conditions", "eyesight"});
        ArrayList fields = new ArrayList<>(IterableUtil.sizeOrDefault(names, 10));
        for (String name : (Iterable<String>) names) {
            fields.add(new ListMarker("people", "people", name));
        }

        this.personFields = fields;
        // The list starts with the four fixed fields and has personFields appended, so its order
        // fixes the order in which flushDirty adopts fields.
        this.adoptableFields = CollectionUtils.plusAll(StatementInserter.listOf(new ListMarker[]{new ListMarker("people", "people", "lunarBirthday"), new ListMarker("people", "people", "realName"), new ListMarker("documents", "documents", "extraImages"), new ListMarker("messages", "messages", "extraImages")}), this.personFields);
        this.blobPattern = new RegexPattern("sync_([0-9a-f]{64})\\.jpg$");
    }

    /**
     * Hands a ClearDataAction to runOnDatabase. If that suspends, the COROUTINE_SUSPENDED marker
     * is returned so the caller suspends too; otherwise the call completes with Unit.
     */
    public static Object transact(SyncEngine engine, Continuation3 continuation) {
        AppDatabase db = engine.database;
        Object result = DatabaseHelper.runOnDatabase(continuation, new ClearDataAction(engine, false, null, (byte) 0), db);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit2.INSTANCE;
    }

    public static RowList readOutbox(SyncEngine engine, int mask) throws IOException {
        // Bit 1 of mask selects a small batch. For example, mask 1 reads at most 500 ops and mask
        // 0 reads at most 10000.
        int limit = (mask & 1) != 0 ? 500 : 10000;

        // Ops come back in seq order, so the returned pairs keep the order in which enqueueOp
        // inserted them.
        Cursor cursor = engine.db().query("SELECT seq, op FROM " + engine.tables.table("outbox") + " ORDER BY seq LIMIT " + limit);

        RowList rows;
        try {
            RowList buffer = StatementInserter.createBuffer();
            int totalChars = 0;

            while (cursor.moveToNext()) {
                String rawValue = cursor.getString(1);
                // Caps a batch at about 2,000,000 characters of op JSON but always takes the first
                // row. For example, ops of 1.5M and 0.8M characters give a batch of one, because
                // 1.5M + 0.8M exceeds the cap.
                if (!buffer.isEmpty() && rawValue.length() + totalChars > 2000000) {
                    break;
                }

                totalChars += rawValue.length();
                Long seq = cursor.getLong(0);
                Op operation = (Op) OpCodec.json.decodeFromString(rawValue, (KSerializer) Op.Companion.serializer());
                // Ops recorded under another device id are copied with the current deviceId before
                // they are returned. The stored outbox text is left as it was.
                if (!Objects2.areEqual(operation.device, engine.deviceId)) {
                    operation = Op.withDevice(operation, engine.deviceId);
                }

                buffer.add(new Pair(seq, operation));
            }

            rows = StatementInserter.sealBuffer(buffer);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableUtil.closeFinally(cursor, e);
            }
        }

        cursor.close();
        return rows;
    }

    /**
     * Counts outbox ops by their kind field. Rows whose JSON does not decode as an Op are caught,
     * turned into null, and left out of the count instead of failing the whole scan.
     */
    public final HashMap countOutboxKinds() {
        try {
            Cursor cursor = this.db().query("SELECT op FROM ".concat(this.tables.table("outbox")));
            HashMap kindsMap;
            try {
                kindsMap = new HashMap<>();

                while (cursor.moveToNext()) {
                    Object decoded;
                    try {
                        JsonCodec format = OpCodec.json;
                        KSerializer serializer = (KSerializer) Op.Companion.serializer();
                        String rawValue = cursor.getString(0);
                        rawValue.getClass();
                        decoded = ((Op) format.decodeFromString(rawValue, serializer)).kind;
                    } catch (Throwable e) {
                        decoded = new Failure(e);
                    }

                    if (decoded instanceof Failure) {
                        decoded = null;
                    }

                    String operationKind = (String) decoded;
                    if (operationKind != null) {
                        Integer one = 1;
                        Defaults defaults = Defaults.INSTANCE;
                        // merge stores 1 for a kind seen first and otherwise combines the old and
                        // new counts through CountMerger.
                        Integer merged = (Integer) kindsMap.merge(operationKind, one, new CountMerger());
                    }
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableUtil.closeFinally(cursor, e);
                }
            }

            cursor.close();
            return kindsMap;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Lists every row of the devices table with its descriptive info. The LEFT JOIN keeps devices
     * that have no device_info row, and their name, model, platform and app come back as empty
     * strings. The newest lastSeen comes first.
     */
    public final RowList listDevices() {
        try {
            TableBridge db = this.db();
            SyncTables tables = this.tables;
            Cursor cursor = db.query(MessageFormatter.concat5("SELECT d.device, d.lastSeen, i.name, i.model, i.platform, i.app FROM ", tables.table("devices"), " d LEFT JOIN ", tables.table("device_info"), " i ON i.device = d.device ORDER BY d.lastSeen DESC"));

            RowList rowList;
            try {
                RowList rows = StatementInserter.createBuffer();

                while (cursor.moveToNext()) {
                    // A null device id throws here instead of producing a row with a null id.
                    String deviceId = Objects.requireNonNull(cursor.getString(0));
                    long lastSeenTimestamp = cursor.getLong(1);

                    String name = cursor.getString(2);
                    if (name == null) {
                        name = "";
                    }

                    String model = cursor.getString(3);
                    if (model == null) {
                        model = "";
                    }

                    String platform = cursor.getString(4);
                    if (platform == null) {
                        platform = "";
                    }

                    String app = cursor.getString(5);
                    if (app == null) {
                        app = "";
                    }

                    rows.add(new DeviceRow(deviceId, lastSeenTimestamp, new DeviceInfo(name, model, platform, app), true));
                }

                rowList = StatementInserter.sealBuffer(rows);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableUtil.closeFinally(cursor, e);
                }
            }

            cursor.close();
            return rowList;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Marks a record as waiting to be written locally. With INSERT OR IGNORE, a row that conflicts
     * with an existing key is skipped instead of raising an error.
     */
    public final void addPending(String nodeId, String uid) {
        this.db().execSQL(MessageFormatter.concat3("INSERT OR IGNORE INTO ", this.tables.table("pending"), " (entity, uid) VALUES (?, ?)"), new Object[]{nodeId, uid});
    }

    /**
     * A null value deletes the key, so a later getMeta for that key returns null. Any other value
     * inserts or overwrites the single row for the key.
     */
    public final void setMeta(String key, String value) {
        SyncTables tables = this.tables;
        if (value == null) {
            this.db().execSQL(MessageFormatter.concat3("DELETE FROM ", tables.table("meta"), " WHERE key = ?"), new Object[]{key});
            return;
        }
        this.db().execSQL(MessageFormatter.concat3("INSERT OR REPLACE INTO ", tables.table("meta"), " (key, value) VALUES (?, ?)"), new Object[]{key, value});
    }

    public final void addBlobOut(String hash, String filePath) {
        hash.getClass();
        filePath.getClass();
        this.db().execSQL(MessageFormatter.concat3("INSERT OR IGNORE INTO ", this.tables.table("blob_out"), " (hash, path) VALUES (?, ?)"), new Object[]{hash, filePath});
    }

    /**
     * Reads the first row whose uid matches and converts it to JSON using the table serializer's
     * descriptor. Returns null when no row has that uid.
     */
    public final JsonObject findRow(CardSpec table, String uidSrc) throws IOException {
        uidSrc.getClass();
        Cursor cursor = this.db().query(MessageFormatter.concat3("SELECT * FROM `", table.tableName, "` WHERE uid = ?"), new Object[]{uidSrc});

        JsonObject row;
        try {
            row = cursor.moveToFirst() ? JsonParser.readRow(cursor, table.serializer.getDescriptor()) : null;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableUtil.closeFinally(cursor, e);
            }
        }

        cursor.close();
        return row;
    }

    /**
     * For each entity, counts the distinct uids that have at least one field row and no tombstone.
     * For example, a uid with three field rows counts once, and a uid that also appears in tomb
     * counts zero times.
     */
    public final HashMap countFieldsByEntity() {
        try {
            TableBridge db = this.db();
            SyncTables tables = this.tables;
            Cursor cursor = db.query(MessageFormatter.concat5("SELECT f.entity, COUNT(DISTINCT f.uid) FROM ", tables.table("field"), " f WHERE NOT EXISTS (SELECT 1 FROM ", tables.table("tomb"), " t WHERE t.entity = f.entity AND t.uid = f.uid) GROUP BY f.entity"));

            HashMap countMap;
            try {
                countMap = new HashMap<>();

                while (cursor.moveToNext()) {
                    countMap.put(cursor.getString(0), cursor.getInt(1));
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableUtil.closeFinally(cursor, e);
                }
            }

            cursor.close();
            return countMap;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Looks for a removal flag on the devices record whose uid KeyDeriver derives from scope. It
     * returns that flag's token only when the stored "removed" value is true according to
     * isTrueValue; a missing or false flag gives null.
     */
    public final String getRemovedMarker(String scope) {
        scope.getClass();
        FieldStore holder = this.store.store;
        Set flagFields = SyncFieldRules.fields;
        Marker marker = (Marker) holder.fieldStates("devices", KeyDeriver.uidFor("devices", scope)).get("removed");
        if (marker != null) {
            SyncOpsCompanion companion = SyncOps.Companion;
            JsonElement value = marker.value;
            companion.getClass();
            if (!SyncOpsCompanion.isTrueValue(value)) {
                marker = null;
            }

            if (marker != null) {
                return marker.token;
            }
        }

        return null;
    }

    /**
     * Decodes every devices row into a SyncDeviceEntity. Rows that fail to decode are dropped, so
     * the result can be shorter than the table.
     */
    public final ArrayList listSyncDevices() {
        RowList rows = this.readAllRows((CardSpec) MapUtils.getValue("devices", SyncSchema.tablesByName));
        ArrayList devices = new ArrayList<>();
        ListIterator iterator = rows.listIterator(0);

        while (true) {
            ListCursor rowCursor = (ListCursor) iterator;
            if (!rowCursor.hasNext()) {
                return devices;
            }

            JsonObject row = (JsonObject) rowCursor.next();
            Object decoded;
            try {
                decoded = (SyncDeviceEntity) json.decodeFromJsonElement((KSerializer) SyncDeviceEntity.Companion.serializer(), row);
            } catch (Throwable e) {
                decoded = new Failure(e);
            }

            if (decoded instanceof Failure) {
                decoded = null;
            }

            SyncDeviceEntity entity = (SyncDeviceEntity) decoded;
            if (entity != null) {
                devices.add(entity);
            }
        }
    }

    /**
     * Resolves a local row against the stored remote fields, in two passes. The first pass
     * registers no blobs. If it yields a ResolvedRecord and blobs are allowed, a second pass with
     * includeBlobs set queues outgoing files, and its result replaces the first.
     */
    public final ResolvedRecord resolveRecord(CardSpec table, String uidSrc, JsonObject remoteRow, boolean isFamilySrc) {
        boolean noFamilyBlobs = false;
        boolean familyScoped;
        // Only a non-null local row can be family-scoped. With no local row, resolution always
        // proceeds as not family-scoped.
        if (remoteRow != null && this.isFamilyScoped(table, remoteRow)) {
            familyScoped = true;
        } else {
            familyScoped = false;
        }

        // Null when the store has no live fields for this uid. That null also switches on family
        // blobs in the second pass.
        LinkedHashMap remoteFields = this.store.collectFields(table.entity, uidSrc);
        LinkedHashMap localValues = remoteRow != null ? this.toLocalValues(table, remoteRow, false, false) : null;
        SyncScope scope = this.accountType;
        Resolution resolution = RecordResolver.resolve(scope, table, localValues, familyScoped, remoteFields);
        ResolvedRecord record;
        if (resolution instanceof ResolvedRecord) {
            record = (ResolvedRecord) resolution;
        } else {
            record = null;
        }

        if (record != null) {
            // For a BOTH-scope table, a row whose family scoping differs from the account sets
            // sameScope to 0. For example, a family-scoped person seen by a PERSONAL account
            // returns the first result without registering blob uploads.
            int sameScope = table.scope == ScopeKind.BOTH && familyScoped != (scope == SyncScope.FAMILY) ? 0 : 1;
            // The first result is returned as is, without queuing any blob upload, when there is
            // no local row, when the resolver produced no field map, or when the scope differs.
            if (remoteRow == null || record.fields == null || sameScope == 0) {
                return record;
            }

            // Resolve again with blob references registered for upload.
            Resolution withBlobs = RecordResolver.resolve(scope, table, this.toLocalValues(table, remoteRow, true, isFamilySrc || remoteFields == null ? true : noFamilyBlobs), familyScoped, remoteFields);
            // Any second result that is not a ResolvedRecord makes the method return null, even if
            // the first pass succeeded.
            if (withBlobs instanceof ResolvedRecord) {
                return (ResolvedRecord) withBlobs;
            }
        }

        return null;
    }

    public final RowList readAllRows(CardSpec table) {
        try {
            // Rows come back in rowid order, each converted through the table serializer's
            // descriptor.
            Cursor cursor = this.db().query("SELECT * FROM `" + table.tableName + "` ORDER BY rowid");

            RowList rowList;
            try {
                RowList rows = StatementInserter.createBuffer();

                while (cursor.moveToNext()) {
                    rows.add(JsonParser.readRow(cursor, table.serializer.getDescriptor()));
                }

                rowList = StatementInserter.sealBuffer(rows);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableUtil.closeFinally(cursor, e);
                }
            }

            cursor.close();
            return rowList;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Saves the clock in a sortable text form under the "hlc" meta key. For example, millis 12345,
     * counter 10 and node "n1" give "000000000012345-000a-n1".
     */
    public final void saveHlc() {
        HybridClock clock = this.clock;
        String stamp;
        // Reading millis, counter and node inside the lock gives one consistent snapshot while
        // another thread may be advancing the clock.
        synchronized (clock) {
            HybridClockCompanion companion = HybridClock.Companion;
            long millis = clock.millis;
            int counter = clock.counter;
            String node = clock.node;
            companion.getClass();
            node.getClass();
            stamp = String.format(Locale.ROOT, "%015d-%04x-%s", Arrays.copyOf(new Object[]{Long.valueOf(millis), Integer.valueOf(counter), node}, 3));
        }

        // The meta write happens after the lock is released, so the database call never holds the
        // clock's lock.
        this.setMeta("hlc", stamp);
    }

    /**
     * Splits nodeId into entity and uid, then reads the stored "apiKey" field of that record.
     * Returns null when the record has no live fields or no apiKey field.
     */
    public final String getApiKey(String nodeId) {
        nodeId.getClass();
        Pair parts = SyncSchema.splitId(nodeId);
        String entity = (String) parts.first;
        String uid = (String) parts.second;
        LinkedHashMap fields = this.store.collectFields(entity, uid);
        if (fields != null) {
            JsonElement apiKey = (JsonElement) fields.get("apiKey");
            if (apiKey != null) {
                return JsonFactory.stringOrNull(JsonFactory.asScalar(apiKey));
            }
        }
        return null;
    }

    /**
     * True when the store can look the record up but collectFields returns null for it, that is,
     * when state exists for the uid without any live field values.
     */
    public final boolean isApiKeyOnly(String nodeId) {
        nodeId.getClass();
        Pair parts = SyncSchema.splitId(nodeId);
        String entity = (String) parts.first;
        String uid = (String) parts.second;
        SyncOps store = this.store;
        return store.store.lookup(entity, uid) != null && store.collectFields(entity, uid) == null;
    }

    /**
     * Returns the schema for an entity only if this account may sync it. ScopeKind ordinal 0 is
     * allowed only for PERSONAL accounts, ordinal 1 only for FAMILY accounts, and ordinal 2 for
     * both. Unknown entities give null, so reordering ScopeKind changes the result.
     */
    public final CardSpec getTableFor(String nodeId) {
        CardSpec spec = (CardSpec) SyncSchema.tablesByName.get(nodeId);
        if (spec != null) {
            SyncScope scope = this.accountType;
            scope.getClass();
            switch (spec.scope.ordinal()) {
                case 0:
                    return scope != SyncScope.PERSONAL ? null : spec;
                case 1:
                    return scope != SyncScope.FAMILY ? null : spec;
                case 2:
                    return spec;
                default:
                    Logger2.unexpected();
                    return null;
            }
        }

        return null;
    }

    /**
     * Turns a local row into the field map that is compared and sent. Keys are renamed for foreign
     * keys, local row ids become uids, file paths become "sha256:" references, and ids inside the
     * reference field become uids. Entry order of the source row is kept.
     */
    public final LinkedHashMap toLocalValues(CardSpec table, JsonObject srcRow, boolean includeBlobs, boolean includeFamilyBlobs) {
        srcRow.getClass();
        LinkedHashMap values = new LinkedHashMap<>();

        for (Map.Entry entry : (Set<Map.Entry>) (Set) srcRow.entrySet()) {
            String key = (String) entry.getKey();
            JsonElement value = (JsonElement) entry.getValue();
            // Skips uid, skips id on tables that have one, skips local-only fields, and in family
            // accounts skips personal-only fields. None of these ever enter the map.
            if (!Objects2.areEqual(key, "uid") && (!table.hasId() || !Objects2.areEqual(key, "id")) && !table.localOnlyFields.contains(key)
                    && (this.accountType != SyncScope.FAMILY || !table.personalOnlyFields.contains(key))) {
                // Finds the first foreign key declared on exactly this column name. found stays
                // null when none matches.
                Iterator keyIterator = table.foreignKeys.iterator();
                Object found;
                String blobPath;
                Long rowId;
                do {
                    boolean hasNext = keyIterator.hasNext();
                    blobPath = null;
                    rowId = null;
                    if (!hasNext) {
                        found = null;
                        break;
                    }
                    found = keyIterator.next();
                } while (!((ForeignKey) found).field.equals(key));

                ForeignKey foreignKey = (ForeignKey) found;
                // A foreign key column is sent under a uid name: "personId" becomes "personUid". A
                // column without the Id suffix, such as "owner", becomes "ownerUid".
                String targetFieldName = foreignKey != null ? StringUtils.removeSuffix(foreignKey.field, "Id").concat("Uid") : key;
                if (foreignKey != null) {
                    // Local row ids are replaced by the referenced row's uid.
                    JsonPrimitive scalar;
                    if (value instanceof JsonPrimitive) {
                        scalar = (JsonPrimitive) value;
                    } else {
                        scalar = null;
                    }

                    // Traces a foreign key: personId 7 with a row 7 whose uid is "u1" becomes
                    // "u1". A missing row, a non-number or a non-primitive value becomes JSON
                    // null.
                    if (scalar != null) {
                        try {
                            rowId = JsonFactory.longOrNull(scalar);
                        } catch (JsonDecodeException ignored) {
                        }

                        if (rowId != null) {
                            String localUid = this.findLocalUid(rowId.longValue(), foreignKey.target);
                            if (localUid != null) {
                                value = JsonFactory.fromString(localUid);
                                if (value == null) {
                                    value = JsonNull.INSTANCE;
                                }
                            } else {
                                value = JsonNull.INSTANCE;
                            }
                        } else {
                            value = JsonNull.INSTANCE;
                        }
                    } else {
                        value = JsonNull.INSTANCE;
                    }
                } else if (table.blobFields.contains(key)) {
                    // A single blob column becomes one reference. blobRef returns JSON null for a
                    // null path, so a missing or non-string value is sent as null.
                    JsonPrimitive scalar;
                    if (value instanceof JsonPrimitive) {
                        scalar = (JsonPrimitive) value;
                    } else {
                        scalar = null;
                    }

                    String path = scalar != null ? JsonFactory.stringOrNull(scalar) : null;
                    if (!(value instanceof JsonNull)) {
                        blobPath = path;
                    }

                    // includeBlobs and includeFamilyBlobs decide whether the referenced file is
                    // queued in blob_out as a side effect of this conversion.
                    value = this.blobRef(blobPath, includeBlobs, includeFamilyBlobs);
                } else if (table.blobListFields.contains(key)) {
                    Iterable items;
                    if (value instanceof JsonArray) {
                        items = (JsonArray) value;
                    } else {
                        items = null;
                    }

                    // A blob list column that does not hold a JSON array is treated as empty and
                    // is sent as [].
                    if (items == null) {
                        items = EmptyItems.EMPTY;
                    }

                    ArrayList refs = new ArrayList<>();
                    for (JsonElement item : (Iterable<JsonElement>) items) {
                        JsonPrimitive itemScalar;
                        if (item instanceof JsonPrimitive) {
                            itemScalar = (JsonPrimitive) item;
                        } else {
                            itemScalar = null;
                        }

                        JsonPrimitive ref = this.blobRef(itemScalar != null ? JsonFactory.stringOrNull(itemScalar) : null, includeBlobs, includeFamilyBlobs);
                        // Items whose reference comes back as JSON null, such as paths to files
                        // that no longer exist, are dropped. The list therefore holds only valid
                        // references.
                        if (ref instanceof JsonNull) {
                            ref = null;
                        }

                        if (ref != null) {
                            refs.add(ref);
                        }
                    }

                    value = new JsonArray(refs);
                } else if (Objects2.areEqual(key, table.refField) && value instanceof JsonPrimitive) {
                    JsonPrimitive scalar = (JsonPrimitive) value;
                    if (scalar.isString()) {
                        String refJson = scalar.getContent();
                        Object parsed;
                        try {
                            parsed = JsonFactory.asMap(JsonCodec.DEFAULT.parseToJsonElement(refJson));
                        } catch (Throwable e) {
                            parsed = new Failure(e);
                        }

                        // Text that is not a JSON object falls back to null here, and the original
                        // string is then sent unchanged.
                        if (parsed instanceof Failure) {
                            parsed = null;
                        }

                        JsonObject ref = (JsonObject) parsed;
                        if (ref != null) {
                            Map aliases = SyncSchema.aliases;
                            Object type = ref.get("type");
                            JsonPrimitive typeScalar;
                            if (type instanceof JsonPrimitive) {
                                typeScalar = (JsonPrimitive) type;
                            } else {
                                typeScalar = null;
                            }

                            String targetEntity = (String) aliases.get(typeScalar != null ? JsonFactory.stringOrNull(typeScalar) : null);
                            if (targetEntity != null) {
                                Object id = ref.get("id");
                                JsonPrimitive idScalar;
                                if (id instanceof JsonPrimitive) {
                                    idScalar = (JsonPrimitive) id;
                                } else {
                                    idScalar = null;
                                }

                                if (idScalar != null) {
                                    try {
                                        rowId = JsonFactory.longOrNull(idScalar);
                                    } catch (JsonDecodeException ignored) {
                                    }

                                    if (rowId != null) {
                                        String localUid = this.findLocalUid(rowId, targetEntity);
                                        if (localUid != null) {
                                            // For example, {"type":"x","id":5} whose alias names
                                            // an entity with row 5 of uid "u5" becomes
                                            // {"type":"x","id":null,"uid":"u5"}, keeping the other
                                            // keys and their order.
                                            Map rewritten = new LinkedHashMap<>(ref);
                                            rewritten.put("id", JsonNull.INSTANCE);
                                            rewritten.put("uid", JsonFactory.fromString(localUid));
                                            refJson = new JsonObject(rewritten).toString();
                                        }
                                    }
                                }
                            }
                        }

                        // Whether rewritten or not, the reference is sent as a string. Non-string
                        // primitives in this field keep their original value.
                        value = JsonFactory.fromString(refJson);
                    }
                }

                values.put(targetFieldName, value);
            }
        }

        return values;
    }

    /**
     * Maps a local row id of the named entity to that row's uid, matching on the schema's
     * idColumn. Returns null for an entity missing from the schema or an id with no row.
     */
    public final String findLocalUid(long rowId, String tableName) {
        try {
            CardSpec spec = (CardSpec) SyncSchema.tablesByName.get(tableName);
            String missing = null;
            if (spec == null) {
                return null;
            }

            Cursor cursor = this.db().query(MessageFormatter.concat5("SELECT uid FROM `", spec.tableName, "` WHERE `", spec.idColumn, "` = ?"), new Object[]{rowId});

            String uid;
            try {
                uid = cursor.moveToFirst() ? cursor.getString(0) : missing;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableUtil.closeFinally(cursor, e);
                }
            }

            cursor.close();
            return uid;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Clears a pending marker. Nothing happens if none exists.
     */
    public final void removePending(String nodeId, String uid) {
        this.db().execSQL(MessageFormatter.concat3("DELETE FROM ", this.tables.table("pending"), " WHERE entity = ? AND uid = ?"), new Object[]{nodeId, uid});
    }

    /**
     * Builds <syncDir>/sync_<hash>.jpg. blobPattern matches that name, so blobRef can later read
     * the hash back from the path without hashing the file.
     */
    public final File fileForHash(String hash) {
        hash.getClass();
        String fileName = MessageFormatter.concat3("sync_", hash, ".jpg");
        File dir = this.syncDir;
        return new File(dir, fileName);
    }

    /**
     * Returns every hash recorded in blob_in. A null hash throws at getClass instead of being
     * returned.
     */
    public final RowList listBlobHashes() {
        try {
            Cursor cursor = this.db().query("SELECT hash FROM ".concat(this.tables.table("blob_in")));

            RowList hashes;
            try {
                RowList buffer = StatementInserter.createBuffer();

                while (cursor.moveToNext()) {
                    String hash = cursor.getString(0);
                    hash.getClass();
                    buffer.add(hash);
                }

                hashes = StatementInserter.sealBuffer(buffer);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableUtil.closeFinally(cursor, e);
                }
            }

            cursor.close();
            return hashes;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Runs a SuspendAction for this engine through runOnDatabase, with the given continuation.
     */
    public final Object sync(Continuation3 continuation) {
        return DatabaseHelper.runOnDatabase(continuation, new SuspendAction(this, null, (byte) 5), this.database);
    }

    /**
     * Passes the field resolutions to a SuspendApply action that runOnDatabase runs for this
     * engine.
     */
    public final Object applyChanges(Map fieldResolutions, SyncJob syncJob) {
        return DatabaseHelper.runOnDatabase(syncJob, new SuspendApply(fieldResolutions, this, null, (byte) 4), this.database);
    }

    /**
     * Turns local edits into outbox ops and returns how many were queued. ensureClock must run
     * first so new stamps continue from the saved clock. The adoption pass runs on every call,
     * even when there is nothing dirty.
     */
    public final int flushDirty() throws IOException {
        this.ensureClock();
        this.throttle.run();

        // Copy stored field values into local columns once per field.
        ArrayList adoptable = this.adoptableFields;
        // Adoption pass: each adoptable field is copied from stored sync values into the local
        // column once, guarded by a meta key.
        int adoptableCount = adoptable.size();
        int adoptableIndex = 0;
        while (adoptableIndex < adoptableCount) {
            Object item = adoptable.get(adoptableIndex);
            adoptableIndex++;
            ListMarker marker = (ListMarker) item;
            String entity = (String) marker.first;
            String table = (String) marker.second;
            String field = (String) marker.third;
            // A PERSONAL account adopts every listed field. Other accounts adopt only person
            // fields. For example, documents.extraImages is skipped in a family account because it
            // is not in personFields.
            if (this.accountType == SyncScope.PERSONAL || this.personFields.contains(new ListMarker(entity, table, field))) {
                // The key has the form "adopted.<entity>.<field>", for example
                // "adopted.people.city". Once it is set to "1" at the end, this field is never
                // adopted again.
                String metaKey = Concatenator.concat4("adopted.", entity, ".", field);
                if (this.getMeta(metaKey) == null) {
                    // Reads every stored value of this field for all uids of the entity before any
                    // update is made.
                    Cursor cursor = this.db().query(MessageFormatter.concat3("SELECT uid, value FROM ", this.tables.table("field"), " WHERE entity = ? AND field = ?"), new Object[]{entity, field});

                    RowList fieldRows;
                    try {
                        RowList buffer = StatementInserter.createBuffer();

                        while (cursor.moveToNext()) {
                            String uidStr = cursor.getString(0);
                            String valueStr = cursor.getString(1);
                            buffer.add(new Pair(uidStr, valueStr));
                        }

                        fieldRows = StatementInserter.sealBuffer(buffer);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableUtil.closeFinally(cursor, e);
                        }
                    }
                    cursor.close();

                    ListIterator rowIterator = fieldRows.listIterator(0);
                    while (true) {
                        ListCursor rowCursor = (ListCursor) rowIterator;
                        if (!rowCursor.hasNext()) {
                            break;
                        }

                        Pair fieldRow = (Pair) rowCursor.next();
                        String uid = (String) fieldRow.first;
                        String valueStr = (String) fieldRow.second;
                        Object parsed;
                        try {
                            JsonCodec format = JsonCodec.DEFAULT;
                            valueStr.getClass();
                            parsed = format.parseToJsonElement(valueStr);
                        } catch (Throwable e) {
                            parsed = new Failure(e);
                        }

                        if (parsed instanceof Failure) {
                            parsed = null;
                        }

                        // A value that does not parse as JSON becomes null and matches neither
                        // branch below, so nothing is written for that uid.
                        JsonElement element = (JsonElement) parsed;
                        if (element instanceof JsonArray) {
                            CardSpec spec = (CardSpec) SyncSchema.tablesByName.get(entity);
                            // Array values are adopted only for blob list columns. Arrays on other
                            // fields fall through to the primitive branch, which ignores them.
                            if (spec != null && spec.blobListFields.contains(field)) {
                                Cursor columnCursor = this.db().query(MessageFormatter.concat5("SELECT `", field, "` FROM `", table, "` WHERE uid = ?"), new Object[]{uid});

                                String dbValue;
                                try {
                                    if (columnCursor.moveToFirst()) {
                                        dbValue = columnCursor.getString(0);
                                    } else {
                                        dbValue = null;
                                    }
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } finally {
                                        CloseableUtil.closeFinally(columnCursor, e);
                                    }
                                }

                                columnCursor.close();
                                // A missing row or a NULL column skips the uid. A column that
                                // holds a non-empty array, or text that does not parse as an
                                // array, is also left alone, because the failure counts as "has
                                // items".
                                if (dbValue != null) {
                                    Object hasItems;
                                    try {
                                        JsonElement current = JsonCodec.DEFAULT.parseToJsonElement(dbValue);
                                        current.getClass();
                                        hasItems = !((JsonArray) current).isEmpty();
                                    } catch (Throwable e) {
                                        hasItems = new Failure(e);
                                    }

                                    Boolean fallback = Boolean.TRUE;
                                    if (hasItems instanceof Failure) {
                                        hasItems = fallback;
                                    }

                                    if ((Boolean) hasItems) {
                                        continue;
                                    }

                                    // Reached only when the column holds an empty array. Each
                                    // stored reference is turned into a local path by resolveBlob,
                                    // which records hashes whose file is absent in blob_in.
                                    Iterable items = (Iterable) element;
                                    ArrayList blobPaths = new ArrayList<>();
                                    for (JsonElement elem : (Iterable<JsonElement>) items) {
                                        String path = this.resolveBlob(elem, EmptyItems.EMPTY);
                                        if (path != null) {
                                            blobPaths.add(path);
                                        }
                                    }

                                    TableBridge db = this.db();
                                    String sqlString = MessageFormatter.concat5("UPDATE `", table, "` SET `", field, "` = ? WHERE uid = ?");
                                    ArrayList objectList = new ArrayList<>(IterableUtil.sizeOrDefault(blobPaths, 10));
                                    int pathCount = blobPaths.size();
                                    int pathIndex = 0;
                                    while (pathIndex < pathCount) {
                                        Object path = blobPaths.get(pathIndex);
                                        pathIndex++;
                                        objectList.add(JsonFactory.fromString((String) path));
                                    }

                                    // The resolved paths are written as a JSON array of strings.
                                    // References that did not resolve are missing from it.
                                    db.execSQL(sqlString, new String[]{new JsonArray(objectList).toString(), uid});
                                }
                                // Blob list fields never take the scalar path below, even when no
                                // update happened.
                                continue;
                            }
                        }

                        JsonPrimitive primitiveElement;
                        if (element instanceof JsonPrimitive) {
                            primitiveElement = (JsonPrimitive) element;
                        } else {
                            primitiveElement = null;
                        }

                        // Scalars are converted in a fixed order: boolean to 1 or 0, then long,
                        // then double, then text. For example, true becomes 1, "42" becomes 42,
                        // "1.5" becomes 1.5, and "Paris" stays "Paris".
                        if (primitiveElement != null) {
                            Boolean boolVal = JsonFactory.booleanOrNull(primitiveElement);
                            Object columnValue;
                            if (boolVal != null) {
                                columnValue = boolVal.booleanValue() ? 1 : 0;
                            } else {
                                columnValue = null;
                                try {
                                    columnValue = JsonFactory.longOrNull(primitiveElement);
                                } catch (JsonDecodeException ignored) {
                                }

                                if (columnValue == null) {
                                    columnValue = NumberParser.toDoubleOrNull(primitiveElement.getContent());
                                    if (columnValue == null) {
                                        columnValue = JsonFactory.stringOrNull(primitiveElement);
                                    }
                                }
                            }

                            // Unlike the list case, this update overwrites whatever the local
                            // column currently holds.
                            this.db().execSQL(MessageFormatter.concat5("UPDATE `", table, "` SET `", field, "` = ? WHERE uid = ?"), new Object[]{columnValue, uid});
                        }
                    }

                    // Set only after every stored value of the field has been processed. An
                    // exception before this point leaves the field open for the next call.
                    this.setMeta(metaKey, "1");
                }
            }
        }

        // Takes a full snapshot of the dirty table before anything is deleted.
        Cursor dirtyCursor = this.db().query("SELECT entity, uid FROM ".concat(this.tables.table("dirty")));
        RowList dirtyRows;
        try {
            RowList buffer = StatementInserter.createBuffer();

            while (dirtyCursor.moveToNext()) {
                String entity = dirtyCursor.getString(0);
                String uid = dirtyCursor.getString(1);
                buffer.add(new Pair(entity, uid));
            }

            dirtyRows = StatementInserter.sealBuffer(buffer);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableUtil.closeFinally(dirtyCursor, e);
            }
        }

        dirtyCursor.close();
        // With nothing dirty, the method returns before touching the outbox or saving the clock.
        if (dirtyRows.isEmpty()) {
            return 0;
        }

        // The whole dirty table is emptied before processing, so a marker written during
        // processing survives only if it is added after this point.
        this.db().execSQL("DELETE FROM ".concat(this.tables.table("dirty")));

        ArrayList rowPairs = new ArrayList<>();
        ListIterator dirtyIterator = dirtyRows.listIterator(0);
        while (true) {
            ListCursor rowCursor = (ListCursor) dirtyIterator;
            if (!rowCursor.hasNext()) {
                break;
            }

            Pair pair = (Pair) rowCursor.next();
            String entity = (String) pair.first;
            String uid = (String) pair.second;
            entity.getClass();
            // Entities that getTableFor rejects for this account are dropped here. Their dirty
            // markers are already gone.
            CardSpec spec = this.getTableFor(entity);
            ListMarker cardRow;
            if (spec != null) {
                // The third slot holds the current local row, or null when the row with that uid
                // no longer exists.
                cardRow = new ListMarker(spec, Objects.requireNonNull(uid), this.findRow(spec, uid));
            } else {
                cardRow = null;
            }

            if (cardRow != null) {
                rowPairs.add(cardRow);
            }
        }

        // Records are processed in the order given by the three Selector keys. This sorted list
        // also feeds the collection of rows without local data.
        List sortedDirty = CollectionUtils.sortedWith(rowPairs, ListUtils.compareBy(new Selector((byte) 1), new Selector((byte) 2), new Selector((byte) 3)));

        // Rows with no local data
        ArrayList invalidRows = new ArrayList<>();
        // Collects the records whose local row is missing.
        Iterator sortedIterator = sortedDirty.iterator();
        while (sortedIterator.hasNext()) {
            Object next = sortedIterator.next();
            if (((ListMarker) next).third == null) {
                invalidRows.add(next);
            }
        }

        // The (entity, uid) pairs of records with no local row. The set is handed to the callback
        // given to buildOp for every record.
        HashSet invalidRowEntityUids = new HashSet<>();
        int invalidCount = invalidRows.size();
        int invalidIndex = 0;
        while (invalidIndex < invalidCount) {
            Object next = invalidRows.get(invalidIndex);
            invalidIndex++;
            ListMarker marker = (ListMarker) next;
            String entity = ((CardSpec) marker.first).entity;
            Object uid = marker.second;
            invalidRowEntityUids.add(new Pair(entity, uid));
        }

        // Counts only ops actually appended to the outbox, which is also the return value.
        int flushedCount = 0;
        for (ListMarker markerWithData : (List<ListMarker>) sortedDirty) {
            CardSpec spec = (CardSpec) markerWithData.first;
            String uid = (String) markerWithData.second;
            JsonObject row = (JsonObject) markerWithData.third;
            String entity = spec.entity;
            // A device record whose local row is gone is not sent as an op. applyRecord instead
            // writes the stored state back locally, and any dirty marker for it created since the
            // snapshot is removed.
            if (entity.equals("devices") && row == null) {
                uid.getClass();
                this.applyRecord(entity, uid);
                this.db().execSQL(MessageFormatter.concat3("DELETE FROM ", this.tables.table("dirty"), " WHERE entity = ? AND uid = ?"), new Object[]{entity, uid});
                continue;
            }

            uid.getClass();
            // resolveRecord returns null when resolution produced no ResolvedRecord. Such records
            // queue nothing.
            ResolvedRecord record = this.resolveRecord(spec, uid, row, false);
            if (record == null) {
                continue;
            }

            // buildOp receives clock.next as the stamp source, so each op advances the shared
            // clock. It can return null, in which case nothing is queued.
            Op dirtyOp = this.store.buildOp(entity, uid, record.fields, new FunctionAdapter(0, this.clock, HybridClock.class, "next", "next()Ljava/lang/String;", 0, (byte) 28),
                    this.deviceId, new DispatchLambda3(this, spec, record, invalidRowEntityUids, (byte) 12));
            flagCheck:
            {
                // For a device row, any flag field that is true in stored state but not true in
                // the local row makes applyRecord reapply stored state locally. For example, a
                // stored removed=true against a local removed=false triggers it.
                if (entity.equals("devices") && row != null) {
                    Iterable flagFields = (Iterable) SyncFieldRules.fields;
                    if (!(flagFields instanceof Collection) || !((Collection) flagFields).isEmpty()) {
                        Iterator flagIterator = flagFields.iterator();
                        String flagField;
                        JsonElement stored;
                        do {
                            if (!flagIterator.hasNext()) {
                                break flagCheck;
                            }
                            flagField = (String) flagIterator.next();
                            SyncOpsCompanion companion = SyncOps.Companion;
                            LinkedHashMap fields = this.store.collectFields(entity, uid);
                            stored = fields != null ? (JsonElement) fields.get(flagField) : null;
                            companion.getClass();
                        } while (!SyncOpsCompanion.isTrueValue(stored) || SyncOpsCompanion.isTrueValue((JsonElement) row.get(flagField)));

                        // The op built above is still queued after this reapply, when it is
                        // non-null.
                        this.applyRecord(entity, uid);
                        this.db().execSQL(MessageFormatter.concat3("DELETE FROM ", this.tables.table("dirty"), " WHERE entity = ? AND uid = ?"), new Object[]{entity, uid});
                    }
                }
            }

            if (dirtyOp == null) {
                continue;
            }

            this.enqueueOp(dirtyOp);
            ++flushedCount;
        }

        // The clock is saved only when at least one op was queued, which keeps the stamps handed
        // out by next() in meta.
        if (flushedCount > 0) {
            this.saveHlc();
        }

        return flushedCount;
    }

    /**
     * Runs a BlobFetch for the given hash and destination path through runOnDatabase.
     */
    public final Object fetchBlob(String hashSrc, String destPathSrc, SyncJob syncJob) {
        return DatabaseHelper.runOnDatabase(syncJob, new BlobFetch(destPathSrc, this, hashSrc, null, (byte) 2), this.database);
    }

    /**
     * Runs a SuspendDeleteDevice action for the given device id through runOnDatabase.
     */
    public final Object deleteDevice(String deviceIdSrc, SyncJob syncJob) {
        return DatabaseHelper.runOnDatabase(syncJob, new SuspendDeleteDevice(this, deviceIdSrc, null, (byte) 1), this.database);
    }

    /**
     * Counts the rows of the named table. The name is used as given, with no scope prefix added.
     * COUNT(*) always yields a single row, so the first row is read without a check.
     */
    public final int countRows(String table) {
        try {
            Cursor cursor = this.db().query("SELECT COUNT(*) FROM ".concat(table));

            int count;
            try {
                cursor.moveToFirst();
                count = cursor.getInt(0);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableUtil.closeFinally(cursor, e);
                }
            }

            cursor.close();
            return count;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Removes a hash from blob_in.
     */
    public final void removeBlobIn(String hash) {
        this.db().execSQL(MessageFormatter.concat3("DELETE FROM ", this.tables.table("blob_in"), " WHERE hash = ?"), new Object[]{hash});
    }

    /**
     * Appends one op as JSON. readOutbox later returns ops by seq, in insertion order, using the
     * same OpCodec.json format.
     */
    public final void enqueueOp(Op op) {
        String dbTableName = this.tables.table("outbox");
        String sql = "INSERT INTO " + dbTableName + " (op) VALUES (?)";
        db().execSQL(sql, new Object[]{OpCodec.json.encodeToString((KSerializer) Op.Companion.serializer(), op)});
    }

    /**
     * Loads the stored "hlc" stamp into the clock the first time only. With no stored stamp, the
     * clock keeps the state it was built with.
     */
    public final void ensureClock() {
        if (initialized) {
            return;
        }

        String stamp = getMeta("hlc");
        if (stamp != null) {
            clock.parse(stamp);
        }

        initialized = true;
    }

    /**
     * Reads the family secrets record, whose uid KeyDeriver derives from "secrets" and "family",
     * as a map of strings. Non-string and null values map to "". When the record has no live
     * fields, the result is null instead of an empty map.
     */
    public final LinkedHashMap getSecrets() {
        List allTables = SyncSchema.syncTables;
        String itemId = KeyDeriver.uidFor("secrets", "family");
        LinkedHashMap fields = this.store.collectFields("secrets", itemId);
        if (fields != null) {
            LinkedHashMap mappedFields = new LinkedHashMap<>(MapUtils.capacity(fields.size()));

            for (Map.Entry entry : (Set<Map.Entry>) fields.entrySet()) {
                Object key = entry.getKey();
                JsonElement element = (JsonElement) entry.getValue();
                JsonPrimitive jsonPrimitive;
                if (element instanceof JsonPrimitive) {
                    jsonPrimitive = (JsonPrimitive) element;
                } else {
                    jsonPrimitive = null;
                }

                String value;
                if (jsonPrimitive != null) {
                    value = JsonFactory.stringOrNull(jsonPrimitive);
                } else {
                    value = null;
                }

                if (value == null) {
                    value = "";
                }

                mappedFields.put(key, value);
            }
            return mappedFields;
        }
        return null;
    }

    /**
     * Every read and write in this class opens the writable database through the open helper on
     * each call.
     */
    public final TableBridge db() {
        return database.openHelper().writable();
    }

    /**
     * True when at least one row is waiting in this scope's dirty table.
     */
    public final boolean hasDirty() {
        String dirtyTable = this.tables.table("dirty");
        return this.countRows(dirtyTable) > 0;
    }

    /**
     * Returns the hex SHA-256 of a file's bytes, or null when the path is not a regular file
     * (missing or a directory).
     */
    public final String hashFile(String filePath) {
        File file = new File(filePath);
        if (!file.isFile()) {
            return null;
        }

        ConcurrentHashMap cache = this.fileHashCache;
        ListMarker cacheEntryMarker = (ListMarker) cache.get(filePath);
        if (cacheEntryMarker != null) {
            long cachedLength = ((Number) cacheEntryMarker.first).longValue();
            long cachedModified = ((Number) cacheEntryMarker.second).longValue();
            String cachedHash = (String) cacheEntryMarker.third;
            // A cached hash is reused only if both length and modification time match. A change to
            // either one causes a full reread.
            if (cachedLength == file.length() && cachedModified == file.lastModified()) {
                return cachedHash;
            }
        }

        SecureRandom secureRandom = Crypto.random;
        // The whole file is read into memory before hashing.
        String hashValue = Crypto.toHex(Crypto.sha256(FileUtils.readBytes(file)));
        cache.put(filePath, new ListMarker(file.length(), file.lastModified(), hashValue));
        return hashValue;
    }

    /**
     * Maps an entity's uid to the local numeric id from its "id" column. Returns null for unknown
     * entities, for tables without an id, or when no row has that uid.
     */
    public final Long findLocalId(String entity, String uid) {
        try {
            CardSpec spec = (CardSpec) SyncSchema.tablesByName.get(entity);
            Long missing = null;
            if (spec == null || !spec.hasId()) {
                return null;
            }

            Cursor cursor = this.db().query(MessageFormatter.concat3("SELECT id FROM `", spec.tableName, "` WHERE uid = ?"), new Object[]{uid});

            Long local;
            try {
                local = cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : missing;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableUtil.closeFinally(cursor, e);
                }
            }

            cursor.close();
            return local;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Turns a "sha256:<64 chars>" reference into a local file path. A known file with that hash is
     * preferred; otherwise the path of the sync file is returned. Returns null for non-string
     * values, values without the prefix, and hashes whose length is not 64.
     */
    public final String resolveBlob(JsonElement encodedValue, List sourceFiles) {
        boolean isScalar = encodedValue instanceof JsonPrimitive;
        Object match = null;
        JsonPrimitive primitive;
        if (isScalar) {
            primitive = (JsonPrimitive) encodedValue;
        } else {
            primitive = null;
        }

        if (primitive != null) {
            String content = JsonFactory.stringOrNull(primitive);
            if (content != null) {
                String hash = StringUtils.removePrefix(content, "sha256:");
                // For example, "sha256:" followed by 64 characters passes. "sha256:abc" fails the
                // length test, and a value without the prefix fails even if its length happens to
                // fit.
                if (!StringExtensions.startsWith(((JsonPrimitive) encodedValue).getContent(), "sha256:", false) || hash.length() != 64) {
                    hash = null;
                }

                if (hash != null) {
                    // Prefer a known file whose name or content carries the same hash.
                    Iterator blobIterator = sourceFiles.iterator();
                    while (blobIterator.hasNext()) {
                        Object candidate = blobIterator.next();
                        String filePath = (String) candidate;
                        RegexMatch nameMatch = RegexPattern.find(this.blobPattern, filePath);
                        String fileHash;
                        // A candidate named like a sync file gives its hash from the name. Any
                        // other candidate is hashed through hashFile, and candidates that are not
                        // files get null and cannot match.
                        if (nameMatch == null || (fileHash = (String) ((MatchGroups) nameMatch.groupValues()).get(1)) == null) {
                            fileHash = this.hashFile(filePath);
                        }

                        if (Objects2.areEqual(fileHash, hash)) {
                            match = candidate;
                            break;
                        }
                    }

                    String existingPath = (String) match;
                    if (existingPath != null) {
                        return existingPath;
                    }

                    // With no matching known file, the result is always the sync file for this
                    // hash. A hash whose file does not exist yet is recorded in blob_in, and the
                    // path is returned anyway.
                    File blobFile = this.fileForHash(hash);
                    if (!blobFile.exists()) {
                        this.db().execSQL(MessageFormatter.concat3("INSERT OR IGNORE INTO ", this.tables.table("blob_in"), " (hash) VALUES (?)"), new Object[]{hash});
                    }

                    return blobFile.getAbsolutePath();
                }
            }
        }

        return null;
    }

    /**
     * Turns a file path into a "sha256:<hex>" reference. A null path gives JSON null.
     */
    public final JsonPrimitive blobRef(String filePath, boolean includeBlobs, boolean includeFamilyBlobs) {
        if (filePath == null) {
            return JsonNull.INSTANCE;
        }

        RegexMatch nameMatch = RegexPattern.find(this.blobPattern, filePath);
        if (nameMatch != null) {
            String hash = (String) ((MatchGroups) nameMatch.groupValues()).get(1);
            // A sync-named file is queued for upload only when both flags are set and the file
            // exists. Its reference is returned either way, even for a missing file.
            if (includeBlobs && includeFamilyBlobs && new File(filePath).isFile()) {
                this.addBlobOut(hash, filePath);
            }

            return JsonFactory.fromString("sha256:" + hash);
        }

        // Any other path is hashed. A path that is not a file gives JSON null.
        String hash = this.hashFile(filePath);
        if (hash == null) {
            return JsonNull.INSTANCE;
        }

        // Here includeBlobs alone decides the blob_out insert, so includeFamilyBlobs does not
        // matter for paths that do not match blobPattern.
        if (includeBlobs) {
            this.db().execSQL(MessageFormatter.concat3("INSERT OR IGNORE INTO ", this.tables.table("blob_out"), " (hash, path) VALUES (?, ?)"), new Object[]{hash, filePath});
        }

        return JsonFactory.fromString("sha256:".concat(hash));
    }

    /**
     * Decides whether a local row belongs to the family scope. people rows are family when their
     * scope text is "family". documents rows follow their person or, without one, family sync
     * state. Every other entity is personal.
     */
    public final boolean isFamilyScoped(CardSpec table, JsonObject row) {
        try {
            String entity = table.entity;
            boolean isPeople = entity.equals("people");
            JsonPrimitive uidScalar = null;
            if (isPeople) {
                Object scopeValue = row.get("scope");
                JsonPrimitive scopeScalar;
                if (scopeValue instanceof JsonPrimitive) {
                    scopeScalar = (JsonPrimitive) scopeValue;
                } else {
                    scopeScalar = null;
                }

                return Objects2.areEqual(scopeScalar != null ? JsonFactory.stringOrNull(scopeScalar) : null, "family");
            }

            boolean isDocuments = entity.equals("documents");
            boolean familyOwner = false;
            if (isDocuments) {
                Object personValue = row.get("personId");
                JsonPrimitive personScalar;
                if (personValue instanceof JsonPrimitive) {
                    personScalar = (JsonPrimitive) personValue;
                } else {
                    personScalar = null;
                }

                Long personId;
                if (personScalar != null) {
                    try {
                        personId = JsonFactory.longOrNull(personScalar);
                    } catch (JsonDecodeException ignored) {
                        personId = null;
                    }
                } else {
                    personId = null;
                }

                // A numeric personId makes the answer depend only on that person's scope. A person
                // row that is missing gives false.
                if (personId != null) {
                    Cursor dbRow = db().query("SELECT scope FROM people WHERE id = ?", new Object[]{personId});
                    try {
                        if (dbRow.moveToFirst() && Objects2.areEqual(dbRow.getString(0), "family")) {
                            familyOwner = true;
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableUtil.closeFinally(dbRow, e);
                        }
                    }
                    dbRow.close();
                    return familyOwner;
                }

                // Without a usable personId, a document counts as family if the family field table
                // holds any field for its uid. The family table set is used whatever this engine's
                // account type is.
                Object uidValue = row.get("uid");
                if (uidValue instanceof JsonPrimitive) {
                    uidScalar = (JsonPrimitive) uidValue;
                }

                if (uidScalar != null) {
                    String uid = JsonFactory.stringOrNull(uidScalar);
                    if (uid != null) {
                        TableBridge db = this.db();
                        SyncTables.Companion.getClass();
                        Cursor fieldRow = db.query(MessageFormatter.concat3("SELECT 1 FROM ", SyncTables.family.table("field"), " WHERE entity = 'documents' AND uid = ? LIMIT 1"), new Object[]{uid});
                        boolean found;
                        try {
                            found = fieldRow.moveToFirst();
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableUtil.closeFinally(fieldRow, e);
                            }
                        }
                        fieldRow.close();
                        return found;
                    }
                }
            }

            return false;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * True when a pending marker exists for this entity and uid.
     */
    public final boolean isPending(String nodeId, String uid) {
        Cursor cursor = this.db().query(MessageFormatter.concat3("SELECT 1 FROM ", this.tables.table("pending"), " WHERE entity = ? AND uid = ?"), new Object[]{nodeId, uid});

        boolean found;
        try {
            found = cursor.moveToFirst();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableUtil.closeFinally(cursor, e);
            }
        }

        cursor.close();
        return found;
    }

    /**
     * True exactly when getRemovedMarker finds a true "removed" flag for the scope.
     */
    public final boolean isRemoved(String scope) {
        scope.getClass();
        return this.getRemovedMarker(scope) != null;
    }

    /**
     * True when the id has been recorded by markSeen. markSeen ignores a repeated insert.
     */
    public final boolean hasSeen(String nodeId) {
        try {
            nodeId.getClass();
            Cursor cursor = this.db().query(MessageFormatter.concat3("SELECT 1 FROM ", this.tables.table("seen"), " WHERE id = ?"), new Object[]{nodeId});

            boolean seen;
            try {
                seen = cursor.moveToFirst();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableUtil.closeFinally(cursor, e);
                }
            }

            cursor.close();
            return seen;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public final void markSeen(String nodeId) {
        nodeId.getClass();
        this.db().execSQL(MessageFormatter.concat3("INSERT OR IGNORE INTO ", this.tables.table("seen"), " (id) VALUES (?)"), new Object[]{nodeId});
    }

    /**
     * Writes the stored remote state of one record into its local table, or deletes the local row.
     * Its last step marks the record pending or clears it. A referenced row that is not yet
     * present either blocks the write (required keys) or stores null and keeps the record pending
     * (optional keys).
     */
    public final void applyRecord(String entity, String uid) throws IOException {
        // An entity outside this account's scope is only cleared from pending. Its local row is
        // left alone.
        CardSpec table = this.getTableFor(entity);
        if (table == null) {
            this.removePending(entity, uid);
            return;
        }

        KSerializer serializer = table.serializer;
        List blobFields = table.blobFields;
        String tableName = table.tableName;
        ScopeKind scopeKind = table.scope;
        String tableEntity = table.entity;
        LinkedHashMap remoteFields = this.store.collectFields(entity, uid);
        JsonObject localRow = this.findRow(table, uid);
        SyncScope family = SyncScope.FAMILY;
        SyncScope accountType = this.accountType;
        Boolean localFamily;
        // localFamily is null when there is no local row. Otherwise it is true for family-scoped
        // rows, and also in a family account with no remote fields for a document whose personId
        // names no existing people row.
        if (localRow != null) {
            boolean scoped;
            if (!this.isFamilyScoped(table, localRow)) {
                if (accountType == family && remoteFields == null) {
                    // A document whose person no longer exists locally counts as family-owned.
                    boolean orphaned;
                    if (!tableEntity.equals("documents")) {
                        orphaned = false;
                    } else {
                        Object personValue = localRow.get("personId");
                        JsonPrimitive personScalar;
                        if (personValue instanceof JsonPrimitive) {
                            personScalar = (JsonPrimitive) personValue;
                        } else {
                            personScalar = null;
                        }

                        if (personScalar != null) {
                            Long personId = null;
                            try {
                                personId = JsonFactory.longOrNull(personScalar);
                            } catch (JsonDecodeException ignored) {
                            }

                            if (personId != null) {
                                Cursor cursor = this.db().query("SELECT 1 FROM people WHERE id = ?", new Object[]{personId});
                                boolean localPerson;
                                try {
                                    localPerson = cursor.moveToFirst();
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } finally {
                                        CloseableUtil.closeFinally(cursor, e);
                                    }
                                }
                                orphaned = !localPerson;
                                cursor.close();
                            } else {
                                orphaned = false;
                            }
                        } else {
                            orphaned = false;
                        }
                    }

                    if (orphaned) {
                        scoped = true;
                    } else {
                        scoped = false;
                    }
                } else {
                    scoped = false;
                }
            } else {
                scoped = true;
            }
            localFamily = scoped;
        } else {
            localFamily = null;
        }

        accountType.getClass();
        boolean localRecordExists = false;
        // The same ScopeKind rule as getTableFor: a record whose table does not belong to this
        // account type clears its pending marker and stops here.
        switch (scopeKind.ordinal()) {
            case 0:
                if (accountType != SyncScope.PERSONAL) {
                    localRecordExists = true;
                    this.removePending(entity, uid);
                }
                break;
            case 1:
                if (accountType != family) {
                    localRecordExists = true;
                    this.removePending(entity, uid);
                }
                break;
            case 2:
                break;
            default:
                Logger2.unexpected();
                return;
        }

        if (localRecordExists) {
            return;
        }

        // For BOTH-scope tables, the ordinal 0 branch leaves the local row alone when remote
        // movedTo is "family" or the local row is family-scoped. The ordinal 1 branch leaves it
        // alone when there are no remote fields and the local row is personal.
        if (scopeKind == ScopeKind.BOTH) {
            switch (accountType.ordinal()) {
                case 0:
                    JsonElement movedTo;
                    if (remoteFields != null) {
                        movedTo = (JsonElement) remoteFields.get("movedTo");
                    } else {
                        movedTo = null;
                    }

                    JsonPrimitive movedToScalar;
                    if (movedTo instanceof JsonPrimitive) {
                        movedToScalar = (JsonPrimitive) movedTo;
                    } else {
                        movedToScalar = null;
                    }

                    if (Objects2.areEqual(movedToScalar != null ? JsonFactory.stringOrNull(movedToScalar) : null, "family") || Objects2.areEqual(localFamily, Boolean.TRUE)) {
                        this.removePending(entity, uid);
                        return;
                    }
                    break;
                case 1:
                    if (remoteFields == null && Objects2.areEqual(localFamily, Boolean.FALSE)) {
                        this.removePending(entity, uid);
                        return;
                    }
                    break;
                default:
                    Logger2.unexpected();
                    return;
            }
        }

        // No remote fields means the record is gone. Only the lowest-rowid row with that uid is
        // deleted, and the pending marker is cleared in both cases.
        if (remoteFields == null) {
            if (localRow != null) {
                this.db().execSQL("DELETE FROM `" + tableName + "` WHERE rowid = (SELECT rowid FROM `" + tableName + "` WHERE uid = ? ORDER BY rowid LIMIT 1)", new Object[]{uid});
            }

            this.removePending(entity, uid);
            return;
        }

        // A device record whose stored "device" field does not match its uid is discarded without
        // being written.
        if (entity.equals("devices")) {
            Set flagFields = SyncFieldRules.fields;
            if (!SyncFieldRules.matchesDevice((JsonElement) remoteFields.get("device"), uid)) {
                this.removePending(entity, uid);
                return;
            }
        }

        // Remote values are merged over a copy of the local row, so local columns the remote side
        // does not send keep their values.
        LinkedHashMap merged = new LinkedHashMap<>(localRow != null ? localRow : EmptyEntries.EMPTY);
        List blobListFields = table.blobListFields;
        ArrayList localBlobs = new ArrayList<>();
        // Collects local file paths from blob columns and blob list columns. Remote references
        // whose hash matches one of these files reuse the existing path instead of a sync file.
        for (String field : (List<String>) blobFields) {
            JsonElement node;
            if (localRow != null) {
                node = (JsonElement) localRow.get(field);
            } else {
                node = null;
            }

            JsonPrimitive scalar;
            if (node instanceof JsonPrimitive) {
                scalar = (JsonPrimitive) node;
            } else {
                scalar = null;
            }

            String path;
            if (scalar != null) {
                path = JsonFactory.stringOrNull(scalar);
            } else {
                path = null;
            }

            if (path != null) {
                localBlobs.add(path);
            }
        }

        ArrayList localListBlobs = new ArrayList<>();
        Iterator listFieldIterator = blobListFields.iterator();
        List listItems;
        while (true) {
            boolean hasNext = listFieldIterator.hasNext();
            // listItems is reset to empty at the top of every pass, so after the loop it is always
            // the empty list. Later code uses it as the fallback for missing lists.
            listItems = EmptyItems.EMPTY;
            if (!hasNext) {
                break;
            }

            String field = (String) listFieldIterator.next();
            JsonElement node;
            if (localRow != null) {
                node = (JsonElement) localRow.get(field);
            } else {
                node = null;
            }

            JsonArray list;
            if (node instanceof JsonArray) {
                list = (JsonArray) node;
            } else {
                list = null;
            }

            if (list != null) {
                listItems = list;
            }

            ArrayList paths = new ArrayList<>();
            for (JsonElement item : (List<JsonElement>) listItems) {
                JsonPrimitive scalar;
                if (item instanceof JsonPrimitive) {
                    scalar = (JsonPrimitive) item;
                } else {
                    scalar = null;
                }

                String path;
                if (scalar != null) {
                    path = JsonFactory.stringOrNull(scalar);
                } else {
                    path = null;
                }

                if (path != null) {
                    paths.add(path);
                }
            }
            CollectionAdds.addAll(localListBlobs, paths);
        }

        ArrayList knownFiles = CollectionUtils.plusAll(localBlobs, localListBlobs);
        Iterator entryIterator = remoteFields.entrySet().iterator();
        boolean keepPending = false;
        Pair result;
        while (true) {
            boolean hasNext = entryIterator.hasNext();
            unresolved:
            {
                if (hasNext) {
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    String key = (String) entry.getKey();
                    JsonElement value = (JsonElement) entry.getValue();
                    // Local-only fields, movedTo, and (in family accounts) personal-only fields
                    // from the remote side never overwrite local columns.
                    if (table.localOnlyFields.contains(key) || Objects2.areEqual(key, "movedTo") || accountType == family && table.personalOnlyFields.contains(key)) {
                        continue;
                    }

                    // Matches a remote key to the foreign key whose column name maps to it. For
                    // example, the remote key "personUid" matches the foreign key on "personId".
                    Iterator keyIterator = table.foreignKeys.iterator();
                    Object found;
                    do {
                        if (!keyIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = keyIterator.next();
                    } while (!StringUtils.removeSuffix(((ForeignKey) found).field, "Id").concat("Uid").equals(key));

                    ForeignKey foreignKey = (ForeignKey) found;
                    if (foreignKey == null) {
                        if (blobFields.contains(key)) {
                            // Unresolvable references store null in the column.
                            String path = this.resolveBlob(value, knownFiles);
                            JsonPrimitive resolved;
                            if (path == null || (resolved = JsonFactory.fromString(path)) == null) {
                                resolved = JsonNull.INSTANCE;
                            }
                            merged.put(key, resolved);
                        } else {
                            if (!blobListFields.contains(key)) {
                                // Reverses toLocalValues' rewrite: the uid inside the reference
                                // text is looked up, and "id" is set to the local id, or null when
                                // no local row has that uid. The uid stays in the text.
                                if (Objects2.areEqual(key, table.refField) && value instanceof JsonPrimitive) {
                                    JsonPrimitive scalar = (JsonPrimitive) value;
                                    if (scalar.isString()) {
                                        String refJson = scalar.getContent();
                                        Object parsed;
                                        try {
                                            parsed = JsonFactory.asMap(JsonCodec.DEFAULT.parseToJsonElement(refJson));
                                        } catch (Throwable e) {
                                            parsed = new Failure(e);
                                        }

                                        if (parsed instanceof Failure) {
                                            parsed = null;
                                        }

                                        JsonObject ref = (JsonObject) parsed;
                                        if (ref != null) {
                                            Map aliases = SyncSchema.aliases;
                                            Object type = ref.get("type");
                                            JsonPrimitive typeScalar;
                                            if (type instanceof JsonPrimitive) {
                                                typeScalar = (JsonPrimitive) type;
                                            } else {
                                                typeScalar = null;
                                            }

                                            String targetEntity = (String) aliases.get(typeScalar != null ? JsonFactory.stringOrNull(typeScalar) : null);
                                            if (targetEntity != null) {
                                                Object refUidValue = ref.get("uid");
                                                JsonPrimitive refUidScalar;
                                                if (refUidValue instanceof JsonPrimitive) {
                                                    refUidScalar = (JsonPrimitive) refUidValue;
                                                } else {
                                                    refUidScalar = null;
                                                }

                                                if (refUidScalar != null) {
                                                    String refUid = JsonFactory.stringOrNull(refUidScalar);
                                                    if (refUid != null) {
                                                        Map rewritten = new LinkedHashMap<>(ref);
                                                        Long localId = this.findLocalId(targetEntity, refUid);
                                                        rewritten.put("id", localId != null ? JsonFactory.fromNumber(localId) : JsonNull.INSTANCE);
                                                        refJson = new JsonObject(rewritten).toString();
                                                    }
                                                }
                                            }
                                        }

                                        merged.put(key, JsonFactory.fromString(refJson));
                                        continue;
                                    }
                                }

                                // A sticky flag stays true once either side is true. For example,
                                // remote false with local true stores true, so a remote update
                                // alone cannot clear it.
                                if (SyncFieldRules.isStickyFlag(tableEntity, key)) {
                                    SyncOps.Companion.getClass();
                                    merged.put(key, JsonFactory.fromBoolean(SyncOpsCompanion.isTrueValue(value) || SyncOpsCompanion.isTrueValue(localRow != null ? (JsonElement) localRow.get(key) : null)));
                                    continue;
                                }

                                merged.put(key, value);
                                continue;
                            }

                            Iterable items;
                            if (value instanceof JsonArray) {
                                items = (JsonArray) value;
                            } else {
                                items = null;
                            }

                            // A non-array value for a blob list field becomes an empty list. Items
                            // that do not resolve are dropped.
                            if (items == null) {
                                items = listItems;
                            }

                            ArrayList resolvedItems = new ArrayList<>();
                            for (JsonElement item : (Iterable<JsonElement>) items) {
                                String path = this.resolveBlob(item, knownFiles);
                                JsonPrimitive resolved;
                                if (path != null) {
                                    resolved = JsonFactory.fromString(path);
                                } else {
                                    resolved = null;
                                }

                                if (resolved != null) {
                                    resolvedItems.add(resolved);
                                }
                            }
                            merged.put(key, new JsonArray(resolvedItems));
                        }
                        continue;
                    }

                    boolean required = foreignKey.required;
                    JsonPrimitive scalar;
                    if (value instanceof JsonPrimitive) {
                        scalar = (JsonPrimitive) value;
                    } else {
                        scalar = null;
                    }

                    // Only a JSON string counts as a uid. Numbers, null and non-primitives give no
                    // lookup and no local id.
                    String refUid;
                    if (scalar != null) {
                        if (!scalar.isString()) {
                            scalar = null;
                        }

                        if (scalar != null) {
                            refUid = scalar.getContent();
                        } else {
                            refUid = null;
                        }
                    } else {
                        refUid = null;
                    }

                    Long localId;
                    if (refUid != null) {
                        localId = this.findLocalId(foreignKey.target, refUid);
                    } else {
                        localId = null;
                    }

                    // A referenced row that is not present yet keeps the record pending.
                    if (localId == null && refUid != null) {
                        // A required key whose referenced row is missing, or whose value is not a
                        // string, leaves the labeled block. The record is then not written and is
                        // marked pending.
                        if (required) {
                            break unresolved;
                        }
                        keepPending = true;
                    }

                    // An optional key always gets a value: the local id, or null. A missing target
                    // sets keepPending so the record is applied again later.
                    if (localId != null || !required) {
                        merged.put(foreignKey.field, localId != null ? JsonFactory.fromNumber(localId) : JsonNull.INSTANCE);
                        continue;
                    }
                } else {
                    // Reached after every remote field is merged. The uid is forced, family people
                    // rows get scope "family", and a new row carries no id into normalisation.
                    merged.put("uid", JsonFactory.fromString(uid));
                    if (accountType == family && tableEntity.equals("people")) {
                        merged.put("scope", JsonFactory.fromString("family"));
                    }

                    if (localRow == null && table.hasId()) {
                        merged.remove("id");
                    }

                    serializer.getClass();
                    Object normalized;
                    try {
                        JsonCodec format = SyncEngine.json;
                        // Decoding the merged map through the entity serializer and encoding it
                        // back fills defaults and drops unknown keys. A failure in either
                        // direction leaves the record unwritten and pending.
                        normalized = JsonFactory.asMap(format.encodeToJsonElement((KSerializer) serializer, format.decodeFromJsonElement((KSerializer) serializer, new JsonObject(merged))));
                    } catch (Throwable e) {
                        normalized = new Failure(e);
                    }

                    JsonObject normalizedRow = (JsonObject) (normalized instanceof Failure ? null : normalized);
                    if (normalizedRow != null) {
                        Boolean pendingFlag = keepPending;
                        result = new Pair(normalizedRow, pendingFlag);
                        break;
                    }
                }
            }

            result = null;
            break;
        }

        // result is null after an unresolved required key or a failed normalisation. Both cases
        // only add a pending marker.
        if (result == null) {
            this.addPending(entity, uid);
            return;
        }

        JsonObject row = (JsonObject) result.first;
        boolean keep = (Boolean) result.second;
        int exists = localRow != null ? 1 : 0;
        SerialDescriptor descriptor = serializer.getDescriptor();
        // Column candidates are the serializer's element indices 0 to count-1, in declaration
        // order. The id column is excluded on tables that have one, so the database keeps or
        // assigns it.
        IndexRange range = Ranges.until(0, descriptor.getElementsCount());
        ArrayList columns = new ArrayList<>();
        Iterator indexIterator = range.iterator();
        while (((IndexIterator) indexIterator).hasMore) {
            Object next = ((IntCursor) indexIterator).next();
            int index = ((Number) next).intValue();
            if (table.hasId() && Objects2.areEqual(descriptor.getElementName(index), "id")) {
                continue;
            }
            columns.add(next);
        }

        // Convert each JSON value to the column's storage form.
        ArrayList values = new ArrayList<>(IterableUtil.sizeOrDefault(columns, 10));
        // Each value is bound in the same order as the columns list, which the quoted column names
        // below follow as well.
        int columnCount = columns.size();
        int columnIndex = 0;
        while (columnIndex < columnCount) {
            Object next = columns.get(columnIndex);
            columnIndex++;
            int index = ((Number) next).intValue();
            SerialDescriptor elementDescriptor = descriptor.getElementDescriptor(index);
            JsonElement node = (JsonElement) row.get(descriptor.getElementName(index));
            elementDescriptor.getClass();
            Object columnValue;
            // List columns are stored as JSON text. A missing list is stored as "[]" because
            // listItems is empty at this point.
            if (Objects2.areEqual(elementDescriptor.getKind(), ListKinds.LIST)) {
                JsonArray list;
                if (node instanceof JsonArray) {
                    list = (JsonArray) node;
                } else {
                    list = null;
                }

                if (list == null) {
                    list = new JsonArray(listItems);
                }

                columnValue = list.toString();
            } else {
                JsonPrimitive scalar;
                if (node instanceof JsonPrimitive) {
                    scalar = (JsonPrimitive) node;
                } else {
                    scalar = null;
                }

                if (scalar != null && !(scalar instanceof JsonNull)) {
                    SerialKind kind = elementDescriptor.getKind();
                    if (Objects2.areEqual(kind, PrimitiveKinds.BOOLEAN)) {
                        Boolean flag = JsonFactory.booleanOrNull(scalar);
                        // Booleans become 1 or 0. Text that is not a boolean counts as true only
                        // when it is exactly "1".
                        columnValue = (flag != null ? flag.booleanValue() : Objects2.areEqual(scalar.getContent(), "1")) ? 1L : 0L;
                    } else if (!Objects2.areEqual(kind, PrimitiveKinds.SHORT) && !Objects2.areEqual(kind, PrimitiveKinds.INT) && !Objects2.areEqual(kind, PrimitiveKinds.LONG) && !Objects2.areEqual(kind, PrimitiveKinds.BYTE)) {
                        // Integer kinds take the long value, or truncate a decimal: "3.9" is
                        // stored as 3. Unparsable text is stored as null.
                        if (Objects2.areEqual(kind, PrimitiveKinds.DOUBLE) || Objects2.areEqual(kind, PrimitiveKinds.FLOAT)) {
                            columnValue = NumberParser.toDoubleOrNull(scalar.getContent());
                        } else if (!StringUtils.removeSuffix(elementDescriptor.getSerialName(), "?").equals("LocalDate")) {
                            columnValue = scalar.getContent();
                        } else {
                            try {
                                columnValue = LocalDate.parse(scalar.getContent()).toEpochDay();
                            } catch (Throwable e) {
                                columnValue = new Failure(e);
                            }

                            if (columnValue instanceof Failure) {
                                columnValue = null;
                            }
                        }
                    } else {
                        Long longValue = null;
                        try {
                            longValue = JsonFactory.longOrNull(scalar);
                        } catch (JsonDecodeException ignored) {
                        }

                        if (longValue != null) {
                            columnValue = longValue;
                        } else {
                            Double doubleValue = NumberParser.toDoubleOrNull(scalar.getContent());
                            if (doubleValue != null) {
                                columnValue = (long) doubleValue.doubleValue();
                            } else {
                                columnValue = null;
                            }
                        }
                    }
                } else {
                    columnValue = null;
                }
            }
            values.add(columnValue);
        }

        // Backquotes every selected column name for use in the SQL text.
        ArrayList quotedColumns = new ArrayList<>(IterableUtil.sizeOrDefault(columns, 10));
        int quotedCount = columns.size();
        int quotedIndex = 0;
        while (quotedIndex < quotedCount) {
            Object next = columns.get(quotedIndex);
            quotedIndex++;
            quotedColumns.add("`" + descriptor.getElementName(((Number) next).intValue()) + "`");
        }

        // An existing row is updated in place, addressed as the lowest rowid with this uid.
        // Otherwise a new row is inserted, replacing any row it conflicts with.
        if (exists != 0) {
            TableBridge db = this.db();
            String sql = MessageFormatter.finishBuilder(MessageFormatter.startBuilder("UPDATE `", tableName, "` SET ", CollectionUtils.joinToString(quotedColumns, null, null, null, new Selector((byte) 4), 31),
                    " WHERE rowid = (SELECT rowid FROM `"), tableName, "` WHERE uid = ? ORDER BY rowid LIMIT 1)");
            Object rowUid = row.get("uid");
            rowUid.getClass();
            // The uid is bound after the column values, matching the single placeholder in the
            // WHERE clause.
            db.execSQL(sql, CollectionUtils.plusElement(values, JsonFactory.asScalar((JsonElement) rowUid).getContent()).toArray(new Object[0]));
        } else {
            TableBridge db = this.db();
            String columnList = CollectionUtils.joinToString(quotedColumns, null, null, null, null, 63);
            String placeholders = CollectionUtils.joinToString(quotedColumns, null, null, null, new Selector((byte) 5), 31);
            db.execSQL(MessageFormatter.finishBuilder(MessageFormatter.startBuilder("INSERT OR REPLACE INTO `", tableName, "` (", columnList, ") VALUES ("), placeholders, ")"),
                    values.toArray(new Object[0]));
        }

        // A record written with an unresolved optional reference stays pending. Any other
        // successful write clears its pending marker.
        if (keep) {
            this.addPending(entity, uid);
        } else {
            this.removePending(entity, uid);
        }
    }

    /**
     * Returns the stored value for a meta key, or null when the key is absent.
     */
    public final String getMeta(String key) {
        try {
            Cursor cursor = this.db().query(MessageFormatter.concat3("SELECT value FROM ", this.tables.table("meta"), " WHERE key = ?"), new Object[]{key});

            String value;
            try {
                value = cursor.moveToFirst() ? cursor.getString(0) : null;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableUtil.closeFinally(cursor, e);
                }
            }

            cursor.close();
            return value;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Throws any throwable unchanged, including checked ones, without a throws clause. The cast is
     * erased at runtime. The return type exists only so callers can write "throw
     * rethrowUnchecked(e)"; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
