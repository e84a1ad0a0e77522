/*
 * Keeps the whole schema as SQL text and derives everything else from those strings.
 * createAllTables runs them as written, dropAllTables and onValidateSchema parse table names,
 * columns and indices back out of them, and the identity hash is an MD5 over them. Because of
 * this, TABLES and INDICES are the one place to change the schema, but every entry must keep the
 * exact text shape that tableName and expectedTable parse. Room drives the callbacks, and the
 * class holds no state beyond the database reference used when a connection opens.
 */
package unnamed;

import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * The schema of the app's database, version 14: the 28 tables the invalidation tracker names, in
 * the column order of their inserts, with a unique index on every sync uid and on the inbox's
 * dedupe key. It creates, drops, validates and opens that schema for Room.
 */
public final class OpenHelperDelegate extends OpenHelper {
    /**
     * Room compares this with the version stored in the database file to decide between creating,
     * migrating or just opening.
     */
    public static final int VERSION = 14;

    /**
     * Every entry must keep the shape the parser reads: the table name in the first backticks,
     * columns separated by ", ", each column as its name in backticks, one space, then the type,
     * NOT NULL at the very end when present, and a table-level key only as a final PRIMARY
     * KEY(`col`) on one column. This array must also stay declared above IDENTITY_HASH, because
     * static fields initialize in text order and identityHash reads it.
     */
    public static final String[] TABLES = {
            "CREATE TABLE IF NOT EXISTS `conversations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `uid` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` INTEGER NOT NULL, `role` TEXT NOT NULL, `content` TEXT NOT NULL, `imagePath` TEXT, `toolCallsJson` TEXT, `toolCallId` TEXT, `toolName` TEXT, `toolArgs` TEXT, `toolTitle` TEXT, `toolStatus` TEXT, `error` TEXT, `createdAt` INTEGER NOT NULL, `cardJson` TEXT, `uid` TEXT NOT NULL, `extraImages` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `memories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, `category` TEXT NOT NULL, `importance` INTEGER NOT NULL, `source` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `uid` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `documents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `number` TEXT NOT NULL, `holder` TEXT NOT NULL, `issuedAt` INTEGER, `expiry` INTEGER, `note` TEXT NOT NULL, `imagePath` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `personId` INTEGER, `uid` TEXT NOT NULL, `extraImages` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `people` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `relation` TEXT NOT NULL, `birthMonth` INTEGER, `birthDay` INTEGER, `birthYear` INTEGER, `phone` TEXT NOT NULL, `note` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `gender` TEXT NOT NULL, `bloodType` TEXT NOT NULL, `allergies` TEXT NOT NULL, `address` TEXT NOT NULL, `uid` TEXT NOT NULL, `lunarBirthday` INTEGER NOT NULL, `realName` TEXT NOT NULL, `scope` TEXT NOT NULL, `city` TEXT NOT NULL, `occupation` TEXT NOT NULL, `heightCm` REAL, `medications` TEXT NOT NULL, `conditions` TEXT NOT NULL, `eyesight` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `note` TEXT NOT NULL, `date` INTEGER NOT NULL, `repeat` TEXT NOT NULL, `done` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `time` INTEGER, `uid` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `inbox` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dedupeKey` TEXT NOT NULL, `kind` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `refId` INTEGER NOT NULL, `prompt` TEXT NOT NULL, `read` INTEGER NOT NULL, `dismissed` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `expenses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` REAL NOT NULL, `category` TEXT NOT NULL, `note` TEXT NOT NULL, `date` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `uid` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `moods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `score` INTEGER NOT NULL, `note` TEXT NOT NULL, `date` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `uid` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `health_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kind` TEXT NOT NULL, `value` REAL NOT NULL, `value2` REAL, `unit` TEXT NOT NULL, `note` TEXT NOT NULL, `at` INTEGER NOT NULL, `uid` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `meals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT NOT NULL, `calories` INTEGER NOT NULL, `mealType` TEXT NOT NULL, `imagePath` TEXT, `date` INTEGER NOT NULL, `at` INTEGER NOT NULL, `uid` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `tags` TEXT NOT NULL, `summary` TEXT NOT NULL, `pinned` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `uid` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `goals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `why` TEXT NOT NULL, `status` TEXT NOT NULL, `targetDate` INTEGER, `createdAt` INTEGER NOT NULL, `uid` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `goal_steps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goalId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL, `detail` TEXT NOT NULL, `dueDate` INTEGER, `done` INTEGER NOT NULL, `uid` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `user_cards` (`key` TEXT NOT NULL, `position` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`key`))",
            "CREATE TABLE IF NOT EXISTS `profile` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`key`))",
            "CREATE TABLE IF NOT EXISTS `action_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tool` TEXT NOT NULL, `title` TEXT NOT NULL, `args` TEXT NOT NULL, `result` TEXT NOT NULL, `status` TEXT NOT NULL, `conversationId` INTEGER NOT NULL, `at` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `briefings` (`date` INTEGER NOT NULL, `content` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`date`))",
            "CREATE TABLE IF NOT EXISTS `family_meta` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `name` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `family_members` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `personUid` TEXT, `name` TEXT NOT NULL, `joinedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `family_devices` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `memberUid` TEXT NOT NULL, `device` TEXT NOT NULL, `name` TEXT NOT NULL, `platform` TEXT NOT NULL, `pk` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `sync_roster` (`device` TEXT NOT NULL, `uid` TEXT NOT NULL, `name` TEXT NOT NULL, `model` TEXT NOT NULL, `platform` TEXT NOT NULL, `app` TEXT NOT NULL, `pk` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, `removed` INTEGER NOT NULL, `wipe` INTEGER NOT NULL, `removedBy` TEXT NOT NULL, PRIMARY KEY(`device`))",
            "CREATE TABLE IF NOT EXISTS `plans` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kind` TEXT NOT NULL, `title` TEXT NOT NULL, `params` TEXT NOT NULL, `status` TEXT NOT NULL, `remindTime` INTEGER, `logExpense` INTEGER NOT NULL, `personId` INTEGER, `note` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `uid` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `plan_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `planId` INTEGER NOT NULL, `type` TEXT NOT NULL, `period` INTEGER, `date` INTEGER NOT NULL, `amount` INTEGER, `data` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `uid` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `assets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kind` TEXT NOT NULL, `title` TEXT NOT NULL, `serviceId` TEXT, `tags` TEXT NOT NULL, `notes` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `quota` TEXT, `ext` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `uid` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `asset_fields` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assetId` INTEGER NOT NULL, `label` TEXT NOT NULL, `value` TEXT NOT NULL, `type` TEXT NOT NULL, `sort` INTEGER NOT NULL, `meta` TEXT NOT NULL, `uid` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `asset_relations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fromId` INTEGER NOT NULL, `toId` INTEGER NOT NULL, `type` TEXT NOT NULL, `note` TEXT NOT NULL, `uid` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `asset_vault` (`key` TEXT NOT NULL, `sealed` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`key`))"
    };

    /**
     * expectedTable splits each entry on backticks and reads the index name, the table and one
     * column in that order. Only the first column in parentheses is taken, so each index here
     * covers a single column.
     */
    public static final String[] INDICES = {
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_conversations_uid` ON `conversations` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_uid` ON `messages` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_memories_uid` ON `memories` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_documents_uid` ON `documents` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_people_uid` ON `people` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_reminders_uid` ON `reminders` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_expenses_uid` ON `expenses` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_moods_uid` ON `moods` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_health_records_uid` ON `health_records` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_meals_uid` ON `meals` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_notes_uid` ON `notes` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_goals_uid` ON `goals` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_goal_steps_uid` ON `goal_steps` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_user_cards_uid` ON `user_cards` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_profile_uid` ON `profile` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_family_meta_uid` ON `family_meta` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_family_members_uid` ON `family_members` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_family_devices_uid` ON `family_devices` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_sync_roster_uid` ON `sync_roster` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_plans_uid` ON `plans` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_plan_entries_uid` ON `plan_entries` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_assets_uid` ON `assets` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_asset_fields_uid` ON `asset_fields` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_asset_relations_uid` ON `asset_relations` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_asset_vault_uid` ON `asset_vault` (`uid`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_inbox_dedupeKey` ON `inbox` (`dedupeKey`)"
    };

    /** Changes whenever the schema text changes, so Room can tell a database of another schema. */
    public static final String IDENTITY_HASH = identityHash();

    /**
     * Read only in onOpen, to pass each opened connection on.
     */
    public final RoomDatabase database;

    public OpenHelperDelegate(RoomDatabase database) {
        // The computed hash fills both the identity and the legacy identity argument, so there is
        // a single accepted value.
        super(VERSION, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // Tables come first because each CREATE INDEX names a table that must already exist. IF
        // NOT EXISTS lets a rerun skip whatever is already in the file.
        for (String sql : TABLES) {
            SQLite.execSQL(connection, sql);
        }
        for (String sql : INDICES) {
            SQLite.execSQL(connection, sql);
        }
        // Room's master table stores the identity hash. Writing it at creation lets a later open
        // compare the stored hash with IDENTITY_HASH and notice a schema change.
        SQLite.execSQL(connection, RoomMasterTable.CREATE_QUERY);
        SQLite.execSQL(connection, RoomMasterTable.createInsertQuery(IDENTITY_HASH));
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // Only the names are needed, and they are cut from each CREATE statement. SQLite drops a
        // table's indices along with the table, so INDICES needs no loop here.
        for (String sql : TABLES) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + tableName(sql) + "`");
        }
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
        // The tables are made by createAllTables; Room runs the builder's own callbacks.
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // Runs on every open, after any creation or migration, so the database's tracker setup
        // always receives the live connection.
        database.initInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        // Room's helper removes full-text sync triggers before any migration runs. onPostMigrate
        // is the matching step and has nothing to restore.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
        // No full-text tables, so there are no sync triggers to put back.
    }

    /** Compares every table's columns and indices as found in the database with the schema above. */
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Tables are checked in TABLES order and the loop stops at the first mismatch, so the
        // message names only one table even if several differ.
        for (String sql : TABLES) {
            TableInfo expected = expectedTable(sql);
            // Reads the live table's columns, keys and indices by the name parsed from the
            // statement.
            TableInfo found = TableInfo.read(connection, expected.name);
            // TableInfo.equals decides the match, so the column types, nullability and key
            // positions produced by expectedTable must agree with what SQLite reports.
            if (!expected.equals(found)) {
                return new RoomOpenDelegate.ValidationResult(false,
                        expected.name + ".\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }
        // Reached only when every table matched, and success carries no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }

    /**
     * Returns the text between the first two backticks. For example, "CREATE TABLE IF NOT EXISTS
     * `moods` (" gives "moods", "`uid` TEXT NOT NULL" gives "uid", and "PRIMARY KEY(`key`)" gives
     * "key". With no backtick, start becomes 0, the second indexOf returns -1, and substring
     * throws.
     */
    static String tableName(String createSql) {
        int start = createSql.indexOf('`') + 1;
        return createSql.substring(start, createSql.indexOf('`', start));
    }

    /** The table a CREATE TABLE statement of {@link #TABLES} describes. */
    static TableInfo expectedTable(String createSql) {
        // Cuts between the first '(' and the last ')', so the body stops just before the
        // statement's closing paren while a PRIMARY KEY(`key`) clause stays whole inside it.
        String body = createSql.substring(createSql.indexOf('(') + 1, createSql.lastIndexOf(')'));
        String primaryKey = null;
        LinkedHashMap<String, TableInfo.Column> columns = new LinkedHashMap<>();
        // Requires that no column definition or key clause contains ", ", since that is the
        // separator.
        for (String part : body.split(", ")) {
            // A table-level key comes after the columns, so its column name is only remembered
            // here and applied once all columns exist.
            if (part.startsWith("PRIMARY KEY(")) {
                primaryKey = tableName(part);
                continue;
            }
            String name = tableName(part);
            // Skipping name.length() + 3 characters passes both backticks and the space. For "`id`
            // INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL", that leaves "INTEGER PRIMARY KEY ...",
            // whose first word is the type.
            String[] words = part.substring(name.length() + 3).split(" ");
            // NOT NULL counts only at the end of the part, an inline PRIMARY KEY gives key
            // position 1, and no default value is expected for any column.
            columns.put(name, new TableInfo.Column(name, words[0], part.endsWith("NOT NULL"),
                    part.contains("PRIMARY KEY") ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        if (primaryKey != null) {
            TableInfo.Column key = columns.get(primaryKey);
            // Rebuilds the keyed column with key position 1. Putting to an existing key of a
            // LinkedHashMap keeps its place, so the column order is unchanged.
            columns.put(primaryKey, new TableInfo.Column(key.name, key.type, key.notNull, 1, null, TableInfo.CREATED_FROM_ENTITY));
        }
        String table = tableName(createSql);
        LinkedHashSet<TableInfo.Index> indices = new LinkedHashSet<>();
        for (String sql : INDICES) {
            // The split on backticks gives [1] the index name, [3] the table and [5] the column.
            // For example, the inbox entry yields index_inbox_dedupeKey, inbox and dedupeKey.
            String[] names = sql.split("`");
            if (names[3].equals(table)) {
                // Each index is expected on its single column in ascending order.
                indices.add(new TableInfo.Index(names[1], sql.contains("UNIQUE"), Collections.singletonList(names[5]),
                        Collections.singletonList("ASC")));
            }
        }
        // The statements declare no foreign keys, so an empty set is expected.
        return new TableInfo(table, columns, new LinkedHashSet<>(), indices);
    }

    private static String identityHash() {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // Tables then indices are fed in sequence with no separator, so reordering entries
            // changes the hash, and only the concatenated bytes matter.
            for (String sql : TABLES) {
                md5.update(sql.getBytes(StandardCharsets.UTF_8));
            }
            for (String sql : INDICES) {
                md5.update(sql.getBytes(StandardCharsets.UTF_8));
            }
            StringBuilder sb = new StringBuilder();
            // Each of the digest's 16 bytes becomes two lowercase hex digits, high half first. The
            // & 15 drops the sign bits that the shift brings in from a negative byte, so byte -1
            // gives "ff" and the result is always 32 characters.
            for (byte b : md5.digest()) {
                sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // The Java platform requires MD5 support. If it were missing, this would surface
            // during the class's static initialization, since IDENTITY_HASH is computed there.
            throw new IllegalStateException(e);
        }
    }
}
