/*
 * Defines which database tables take part in sync by building CardSpec lists in the static
 * initializer, then deriving name and position lookups from them. findTable looks specs up by sync
 * name, keyFor maps a provider tag to a secret-store record, and backfillUids gives rows unique
 * uid values before indexing them. runUidBackfill wraps that backfill in a guard row that the
 * triggers from createStatements check, so rewriting uids does not mark rows dirty.
 * createStatements returns the bookkeeping tables and per-table triggers for a prefix; its guard
 * table must exist before runUidBackfill inserts into it.
 */
package unnamed;

import ai.welneren.data.db.AssetEntity;
import ai.welneren.data.db.AssetFieldEntity;
import ai.welneren.data.db.AssetRelationEntity;
import ai.welneren.data.db.AssetVaultEntity;
import ai.welneren.data.db.ConversationEntity;
import ai.welneren.data.db.DocumentEntity;
import ai.welneren.data.db.ExpenseEntity;
import ai.welneren.data.db.FamilyDeviceEntity;
import ai.welneren.data.db.FamilyMemberEntity;
import ai.welneren.data.db.FamilyMetaEntity;
import ai.welneren.data.db.GoalEntity;
import ai.welneren.data.db.GoalStepEntity;
import ai.welneren.data.db.HealthRecordEntity;
import ai.welneren.data.db.MealEntity;
import ai.welneren.data.db.MemoryEntity;
import ai.welneren.data.db.MessageEntity;
import ai.welneren.data.db.MoodEntity;
import ai.welneren.data.db.NoteEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.data.db.PlanEntity;
import ai.welneren.data.db.PlanEntryEntity;
import ai.welneren.data.db.ProfileEntryEntity;
import ai.welneren.data.db.ReminderEntity;
import ai.welneren.data.db.SyncDeviceEntity;
import ai.welneren.data.db.UserCardEntity;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/** The sync schema: the synced tables, their sync names and the lookups derived from them. */
public abstract class SyncSchema {
    /** The personal sync tables. */
    public static final List syncTables;

    /** The family-scoped tables. */
    public static final List familyTables;

    /** Tables synced within a family: `people` and `documents` plus [familyTables]. */
    public static final ArrayList allTables;

    /** Sync name → spec, over [syncTables] and [familyTables]. */
    public static final LinkedHashMap tablesByName;

    /** Sync name → position in [syncTables] followed by [familyTables]. */
    public static final LinkedHashMap namesByTable;

    /** Alternative names that resolve to a sync table. */
    public static final Map aliases;

    /** The secret-store namespaces used by [keyFor]. */
    public static final Set reservedNames;

    static {
        // The first two strings are a sync name and a SQL table name, which differ in eight of
        // these specs (e.g. "health" and health_records). Every ForeignKey names a sync name that
        // appears earlier in this list, such as goals before goalSteps.
        syncTables = StatementInserter.listOfAll(new CardSpec[]{
            new CardSpec("people", "people", PersonEntity.Companion.serializer(),
                null, null, null, null, StatementInserter.listOf("scope"), StatementInserter.listOf("relation"),
                ScopeKind.BOTH, 248),
            new CardSpec("goals", "goals", GoalEntity.Companion.serializer(), null, null, null, null, null, null, null, 2040),
            new CardSpec("conversations", "conversations", ConversationEntity.Companion.serializer(), null, null, null, null, null, null, null, 2040),
            new CardSpec("memories", "memories", MemoryEntity.Companion.serializer(), null, null, null, null, null, null, null, 2040),
            new CardSpec("documents", "documents", DocumentEntity.Companion.serializer(), null,
                StatementInserter.listOf(new ForeignKey("personId", "people", false)),
                StatementInserter.listOf("imagePath"), StatementInserter.listOf("extraImages"), null, null,
                ScopeKind.BOTH,
                904),
            new CardSpec("reminders", "reminders", ReminderEntity.Companion.serializer(), null, null, null, null, null, null, null, 2040),
            new CardSpec("expenses", "expenses", ExpenseEntity.Companion.serializer(), null, null, null, null, null, null, null, 2040),
            new CardSpec("moods", "moods", MoodEntity.Companion.serializer(), null, null, null, null, null, null, null, 2040),
            new CardSpec("health", "health_records", HealthRecordEntity.Companion.serializer(), null, null, null, null, null, null, null, 2040),
            new CardSpec("meals", "meals", MealEntity.Companion.serializer(), null, null,
                StatementInserter.listOf("imagePath"), null, null, null, null, 2008),
            new CardSpec("notes", "notes", NoteEntity.Companion.serializer(), null, null, null, null, null, null, null, 2040),
            new CardSpec("goalSteps", "goal_steps", GoalStepEntity.Companion.serializer(), null,
                StatementInserter.listOf(new ForeignKey("goalId", "goals", true)), null, null, null, null, null, 2024),
            new CardSpec("plans", "plans", PlanEntity.Companion.serializer(), null,
                StatementInserter.listOf(new ForeignKey("personId", "people", false)), null, null, null, null, null, 2024),
            new CardSpec("planEntries", "plan_entries", PlanEntryEntity.Companion.serializer(), null,
                StatementInserter.listOf(new ForeignKey("planId", "plans", true)), null, null, null, null, null, 2024),
            new CardSpec("cards", "user_cards", UserCardEntity.Companion.serializer(), "key", null, null, null, null, null, null, 2032),
            new CardSpec("profile", "profile", ProfileEntryEntity.Companion.serializer(), "key", null, null, null, null, null, null, 2032),
            new CardSpec("messages", "messages", MessageEntity.Companion.serializer(), null,
                StatementInserter.listOf(new ForeignKey("conversationId", "conversations", true)),
                StatementInserter.listOf("imagePath"), StatementInserter.listOf("extraImages"), null, null, null, 1800),
            new CardSpec("devices", "sync_roster", SyncDeviceEntity.Companion.serializer(), "device", null, null, null, null, null, null, 2032),
            new CardSpec("assetVault", "asset_vault", AssetVaultEntity.Companion.serializer(), "key", null, null, null, null, null, null, 2032),
            new CardSpec("assets", "assets", AssetEntity.Companion.serializer(), null, null, null, null, null, null, null, 2040),
            new CardSpec("assetFields", "asset_fields", AssetFieldEntity.Companion.serializer(), null,
                StatementInserter.listOf(new ForeignKey("assetId", "assets", true)), null, null, null, null, null, 2024),
            new CardSpec("assetRelations", "asset_relations", AssetRelationEntity.Companion.serializer(), null,
                StatementInserter.listOfAll(new ForeignKey[]{
                    new ForeignKey("fromId", "assets", true),
                    new ForeignKey("toId", "assets", true)}),
                null, null, null, null, null, 2024)
        });

        // The three family specs carry ScopeKind.FAMILY and no foreign keys, and they come after
        // syncTables in every combined lookup below.
        familyTables = StatementInserter.listOfAll(new CardSpec[]{
            new CardSpec("family", "family_meta", FamilyMetaEntity.Companion.serializer(), null, null, null, null, null, null,
                ScopeKind.FAMILY, 1016),
            new CardSpec("members", "family_members", FamilyMemberEntity.Companion.serializer(), null, null, null, null, null, null,
                ScopeKind.FAMILY, 1016),
            new CardSpec("familyDevices", "family_devices", FamilyDeviceEntity.Companion.serializer(), null, null, null, null,
                null, null, ScopeKind.FAMILY, 1016)
        });

        // findTable only searches syncTables, so both names must stay there; removing either would
        // make findTable fail while the class initializes.
        allTables = CollectionUtils.join(
            StatementInserter.listOfAll(new CardSpec[]{findTable("people"), findTable("documents")}), familyTables);

        // Keyed by sync name over both lists, in list order, so a repeated name would keep the
        // later spec. The capacity comes from mapCapacity of the combined size, with 16 as the
        // floor.
        ArrayList everyTable = CollectionUtils.join(syncTables, familyTables);
        int capacity = MapUtils.mapCapacity(IterableUtils.collectionSizeOrDefault(everyTable, 10));
        LinkedHashMap byName = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        int size = everyTable.size();
        int i = 0;
        while (i < size) {
            Object spec = everyTable.get(i);
            i++;
            byName.put(((CardSpec) spec).name, spec);
        }
        tablesByName = byName;

        // Pairs each spec with its position in syncTables followed by familyTables, so the 22
        // personal specs take the first positions and family, members and familyDevices the last
        // three.
        IndexedIterable indexed = CollectionUtils.asPairs(CollectionUtils.join(syncTables, familyTables));
        int indexedCapacity = MapUtils.mapCapacity(IterableUtils.collectionSizeOrDefault(indexed, 10));
        LinkedHashMap byIndex = new LinkedHashMap<>(indexedCapacity >= 16 ? indexedCapacity : 16);
        Iterator iterator = indexed.iterator();
        while (true) {
            IndexingIterator indexing = (IndexingIterator) iterator;
            if (!indexing.source.hasNext()) {
                break;
            }
            IndexedEntry entry = (IndexedEntry) indexing.next();
            byIndex.put(((CardSpec) entry.value).name, entry.index);
        }
        namesByTable = byIndex;

        // Five of these are singular forms of sync names; "account" resolves to "assets".
        aliases = MapUtils.mapOf(
            new Pair("reminder", "reminders"),
            new Pair("expense", "expenses"),
            new Pair("document", "documents"),
            new Pair("person", "people"),
            new Pair("plan", "plans"),
            new Pair("account", "assets"));

        // The two namespaces keyFor can return as the first element of its pair.
        reservedNames = ByteArrays.setOf(new String[]{"secrets", "providerKeys"});
    }

    /** The [syncTables] spec with the given sync name. */
    public static CardSpec findTable(String name) {
        // A linear scan in list order, so the first spec with that name wins; family-scoped names
        // such as "members" are not found here.
        for (CardSpec spec : (List<CardSpec>) syncTables) {
            if (spec.name.equals(name)) {
                return spec;
            }
        }
        // With no match Errors.fail is called; the null below is returned only if that call comes
        // back.
        Errors.fail("Collection contains no element matching the predicate.");
        return null;
    }

    /** The sync store record (entity, uid) that holds a provider tag's key, as keyFor gives it. */
    public static Pair splitId(String tag) {
        // Gives the same pair keyFor returns for the tag.
        return keyFor(tag);
    }

    /** The secret-store coordinates of the key for a provider tag. */
    public static Pair keyFor(String tag) {
        // Only the exact tag "ark_plan" goes to the secrets namespace, with its id derived from
        // "ark" rather than from the tag; a null tag throws NullPointerException here.
        if (tag.equals("ark_plan")) {
            String id = KeyDeriver.deriveId("secrets", "ark");
            return new Pair("secrets", id);
        }
        // Any other tag, e.g. "x", gives ("providerKeys", deriveId("providerKeys", "x")), so the
        // namespace is both the pair's first element and the first derivation input.
        String id = KeyDeriver.deriveId("providerKeys", tag);
        return new Pair("providerKeys", id);
    }

    /** Gives every row of [spec]'s table whose uid is empty or already taken a new uid (random for
      * specs with a default id, else derived from the sync name and the row's id column), then
      * creates the unique index on `uid`. Returns the number of rows updated. */
    public static int backfillUids(SupportSQLiteDatabase db, CardSpec spec) {
        String idField = spec.idField;
        String table = spec.tableName;
        // The id column and table name are spliced in inside backticks; ORDER BY rowid makes the
        // oldest row the one that keeps a shared uid.
        Cursor cursor = db.query("SELECT rowid, `" + idField + "`, uid FROM `" + table + "` ORDER BY rowid");
        RowList rows;
        // All rows are read into a list before any UPDATE runs, so the writes below never touch a
        // table the cursor is still reading. On a failure, closeFinally closes the cursor and the
        // throwable is rethrown.
        try {
            RowList buffer = StatementInserter.createBuffer();
            while (cursor.moveToNext()) {
                Long rowid = Long.valueOf(cursor.getLong(0));
                String idValue = cursor.getString(1);
                String uid = cursor.getString(2);
                // A NULL uid is stored as "", which the loop treats the same as an empty one.
                buffer.add(new ListMarker(rowid, idValue, uid == null ? "" : uid));
            }
            rows = StatementInserter.sealBuffer(buffer);
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                CloseableUtils.closeFinally(cursor, t);
            }
        }
        cursor.close();

        int n = 0;
        HashSet seen = new HashSet<>();
        ListIterator iterator = rows.listIterator(0);
        while (iterator.hasNext()) {
            ListMarker row = (ListMarker) iterator.next();
            long rowid = ((Number) row.rowId).longValue();
            String entityName = (String) row.idValue;
            String uid = (String) row.uid;
            // seen.add is false for a uid met before, so a row is kept only when its uid is
            // non-empty and first in rowid order. For example, uids "a", "a", "" keep row one and
            // rewrite rows two and three.
            if (uid.length() > 0 && seen.add(uid)) {
                continue;
            }

            String material;
            // Specs with a default id get a random uid; the rest derive it from the sync name and
            // the row's id value.
            if (spec.hasDefaultId()) {
                material = KeyDeriver.randomId();
            } else {
                material = KeyDeriver.deriveId(spec.name, entityName);
            }

            // A derived uid equal to the one already stored needs no write, and the row is not
            // counted.
            if (!spec.hasDefaultId() && material.equals(uid)) {
                continue;
            }
            // Bound parameters carry the uid and rowid; only the table name is concatenated.
            db.execSQL("UPDATE `" + table + "` SET uid = ? WHERE rowid = ?", new Object[]{material, rowid});
            // Recording the new uid makes a later row that already carries the same value count as
            // a duplicate, so it is rewritten too.
            seen.add(material);
            n++;
        }

        // The unique index is created only after the rewrite, and IF NOT EXISTS makes a repeated
        // run skip it.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_" + table + "_uid` ON `" + table + "` (`uid`)");
        return n;
    }

    /** Runs [backfillUids] over every [syncTables] table and then over the remaining [allTables],
      * while a `sync_uid_guard` row is present. */
    public static void runUidBackfill(SupportSQLiteDatabase db) {
        List scopeTables = syncTables;
        // While this row exists, the triggers' WHEN clause is false, so the uid rewrites below add
        // no rows to the dirty table. The sync_uid_guard table must already exist, and
        // createStatements only makes it for the "sync" prefix.
        db.execSQL("INSERT INTO sync_uid_guard (x) VALUES (1)");

        try {
            Iterator iterator = scopeTables.iterator();

            while (iterator.hasNext()) {
                backfillUids(db, (CardSpec) iterator.next());
            }

            iterator = allTables.iterator();

            while (iterator.hasNext()) {
                CardSpec spec = (CardSpec) iterator.next();
                // people and documents are in both lists, so this check backfills them only once;
                // the three family tables are reached only here.
                if (!scopeTables.contains(spec)) {
                    backfillUids(db, spec);
                }
            }
        } finally {
            // Runs even when a backfill throws, so the triggers resume marking edits; it deletes
            // every guard row, not just the one inserted above.
            db.execSQL("DELETE FROM sync_uid_guard");
        }
    }

    /** The sync bookkeeping DDL, namespaced with [prefix], and the triggers that mark local edits
      * in its dirty table; for "sync" it also creates the `sync_uid_guard` table. */
    public static RowList createStatements(String prefix) {
        RowList statements = StatementInserter.createBuffer();
        // Every bookkeeping table name is the prefix plus a suffix, so two prefixes get separate
        // tables in one database.
        statements.add("CREATE TABLE IF NOT EXISTS " + prefix
                + "_dirty (entity TEXT NOT NULL, uid TEXT NOT NULL, PRIMARY KEY (entity, uid)) WITHOUT ROWID");
        statements.add("CREATE TABLE IF NOT EXISTS " + prefix
                + "_field (entity TEXT NOT NULL, uid TEXT NOT NULL, field TEXT NOT NULL, value TEXT NOT NULL, hlc TEXT NOT NULL, PRIMARY KEY (entity, uid, field)) WITHOUT ROWID");
        statements.add("CREATE TABLE IF NOT EXISTS " + prefix
                + "_tomb (entity TEXT NOT NULL, uid TEXT NOT NULL, hlc TEXT NOT NULL, PRIMARY KEY (entity, uid)) WITHOUT ROWID");
        statements.add("CREATE TABLE IF NOT EXISTS " + prefix
                + "_outbox (seq INTEGER PRIMARY KEY AUTOINCREMENT, op TEXT NOT NULL)");
        statements.add("CREATE TABLE IF NOT EXISTS " + prefix
                + "_seen (id TEXT PRIMARY KEY NOT NULL)");
        statements.add("CREATE TABLE IF NOT EXISTS " + prefix
                + "_meta (key TEXT PRIMARY KEY NOT NULL, value TEXT)");
        statements.add("CREATE TABLE IF NOT EXISTS " + prefix
                + "_pending (entity TEXT NOT NULL, uid TEXT NOT NULL, PRIMARY KEY (entity, uid)) WITHOUT ROWID");
        statements.add("CREATE TABLE IF NOT EXISTS " + prefix
                + "_blob_out (hash TEXT PRIMARY KEY NOT NULL, path TEXT NOT NULL)");
        statements.add("CREATE TABLE IF NOT EXISTS " + prefix
                + "_blob_in (hash TEXT PRIMARY KEY NOT NULL)");
        // Only the "sync" list creates the guard table, yet the triggers of every prefix read
        // sync_uid_guard in their WHEN clause.
        if (prefix.equals("sync")) {
            statements.add("CREATE TABLE IF NOT EXISTS sync_uid_guard (x INTEGER)");
        }

        statements.add("CREATE TABLE IF NOT EXISTS " + prefix
                + "_devices (device TEXT PRIMARY KEY NOT NULL, lastSeen INTEGER NOT NULL)");
        statements.add("CREATE TABLE IF NOT EXISTS " + prefix
                + "_device_info (device TEXT PRIMARY KEY NOT NULL, name TEXT NOT NULL, model TEXT NOT NULL, platform TEXT NOT NULL, app TEXT NOT NULL)");
        // Local edits reach the engine here: a write to any synced table marks the row in this
        // engine's dirty table (flushDirty drops the tables the engine doesn't sync, and the engine
        // unmarks the rows it writes itself), except while runUidBackfill's guard row is present. A row
        // already marked is skipped by the WHERE: an OR IGNORE here would give way to the firing
        // statement's own conflict rule (Room's UPDATE OR ABORT), failing a second edit of a row.
        for (Object value : tablesByName.values()) {
            // tablesByName holds 25 specs, so each prefix gets 75 triggers. For example, prefix
            // "sync" and goalSteps give sync_goal_steps_INSERT, which inserts ('goalSteps',
            // NEW.uid).
            CardSpec spec = (CardSpec) value;
            // DELETE reads OLD.uid because a deleted row has no NEW values; the trigger name uses
            // the SQL table name, while the dirty row uses the sync name.
            for (String[] event : new String[][]{{"INSERT", "NEW"}, {"UPDATE", "NEW"}, {"DELETE", "OLD"}}) {
                statements.add("CREATE TRIGGER IF NOT EXISTS " + prefix + "_" + spec.tableName + "_" + event[0] + " AFTER " + event[0]
                        + " ON `" + spec.tableName + "` WHEN NOT EXISTS (SELECT 1 FROM sync_uid_guard) BEGIN INSERT INTO "
                        + prefix + "_dirty (entity, uid) SELECT '" + spec.name + "', " + event[1] + ".uid WHERE NOT EXISTS (SELECT 1 FROM "
                        + prefix + "_dirty WHERE entity = '" + spec.name + "' AND uid = " + event[1] + ".uid); END");
            }
        }
        return StatementInserter.sealBuffer(statements);
    }
}
