/*
 * Builds single-row INSERT statements for thirty tables behind one Room insert adapter. The byte
 * variant chooses both the SQL text and the binder. A call enters through L or the inherited
 * insert, which asks createQuery for the statement text and then calls the Room bind. That bind
 * wraps the platform statement and hands it to the switch-based bind, which forwards the Object
 * entity to one static binder that casts it and fills placeholders from index 1 in the query's
 * column order. The variant is the only state, so createQuery and the bind switch must keep the
 * same case numbering.
 */
package unnamed;

import ai.welneren.data.db.ActionLogEntity;
import ai.welneren.data.db.AssetEntity;
import ai.welneren.data.db.AssetFieldEntity;
import ai.welneren.data.db.AssetRelationEntity;
import ai.welneren.data.db.AssetVaultEntity;
import ai.welneren.data.db.BriefingEntity;
import ai.welneren.data.db.ConversationEntity;
import ai.welneren.data.db.DocumentEntity;
import ai.welneren.data.db.ExpenseEntity;
import ai.welneren.data.db.FamilyDeviceEntity;
import ai.welneren.data.db.FamilyMemberEntity;
import ai.welneren.data.db.FamilyMetaEntity;
import ai.welneren.data.db.GoalEntity;
import ai.welneren.data.db.GoalStepEntity;
import ai.welneren.data.db.HealthRecordEntity;
import ai.welneren.data.db.InboxEntity;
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

// One insert statement per table; the variant picks the table and its entity type.
public final class DatabaseEntityInserter extends androidx.room.EntityInsertAdapter<Object> {
  /**
   * Set once by a constructor. Values 0 to 28 each select one table, and any other byte, negative
   * ones included, falls to the sync_roster default in both switches. An entity whose type does
   * not match the variant fails the cast in its binder with a ClassCastException.
   */
  public final byte variant;

  /**
   * No range check is made here, so an out-of-range byte still yields a working inserter, but for
   * sync_roster.
   */
  public DatabaseEntityInserter(byte variant) {
    super();
    this.variant = variant;
  }

  /**
   * Conflict handling differs by table. OR ABORT and a plain INSERT both abort the statement on a
   * constraint conflict, OR IGNORE skips the conflicting row without error, and OR REPLACE removes
   * the conflicting row before inserting. The placeholder count in each string equals the number
   * of values its binder fills.
   */
  @Override
  public final String createQuery() {
    switch (variant) {
      // nullif(?, 0) turns a bound id of 0 into NULL, so an entity not yet saved is inserted
      // without the literal key 0 and the database can assign one; an id of 42 is stored as 42.
      case 0: return "INSERT OR ABORT INTO `asset_relations` (`id`,`fromId`,`toId`,`type`,`note`,`uid`) VALUES (nullif(?, 0),?,?,?,?,?)";
      case 1: return "INSERT INTO `assets` (`id`,`kind`,`title`,`serviceId`,`tags`,`notes`,`favorite`,`quota`,`ext`,`createdAt`,`updatedAt`,`uid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      case 2: return "INSERT INTO `asset_fields` (`id`,`assetId`,`label`,`value`,`type`,`sort`,`meta`,`uid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      // Tables without an id column, such as this one, take their key exactly as bound, with no
      // nullif rewrite.
      case 3: return "INSERT INTO `asset_vault` (`key`,`sealed`,`updatedAt`,`uid`) VALUES (?,?,?,?)";
      case 4: return "INSERT OR ABORT INTO `conversations` (`id`,`title`,`createdAt`,`updatedAt`,`uid`) VALUES (nullif(?, 0),?,?,?,?)";
      case 5: return "INSERT OR ABORT INTO `messages` (`id`,`conversationId`,`role`,`content`,`imagePath`,`toolCallsJson`,`toolCallId`,`toolName`,`toolArgs`,`toolTitle`,`toolStatus`,`error`,`createdAt`,`cardJson`,`uid`,`extraImages`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      // With OR IGNORE, a dependency row that breaks a uniqueness or primary-key constraint is
      // dropped silently instead of failing the insert.
      case 6: return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
      case 7: return "INSERT INTO `documents` (`id`,`type`,`name`,`number`,`holder`,`issuedAt`,`expiry`,`note`,`imagePath`,`createdAt`,`updatedAt`,`personId`,`uid`,`extraImages`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 8: return "INSERT OR ABORT INTO `expenses` (`id`,`amount`,`category`,`note`,`date`,`createdAt`,`uid`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      case 9: return "INSERT INTO `family_meta` (`id`,`uid`,`name`) VALUES (nullif(?, 0),?,?)";
      case 10: return "INSERT INTO `family_members` (`id`,`uid`,`personUid`,`name`,`joinedAt`) VALUES (nullif(?, 0),?,?,?,?)";
      case 11: return "INSERT INTO `family_devices` (`id`,`uid`,`memberUid`,`device`,`name`,`platform`,`pk`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      case 12: return "INSERT OR ABORT INTO `goals` (`id`,`title`,`why`,`status`,`targetDate`,`createdAt`,`uid`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      case 13: return "INSERT OR ABORT INTO `goal_steps` (`id`,`goalId`,`position`,`title`,`detail`,`dueDate`,`done`,`uid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      case 14: return "INSERT OR ABORT INTO `health_records` (`id`,`kind`,`value`,`value2`,`unit`,`note`,`at`,`uid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      case 15: return "INSERT OR ABORT INTO `meals` (`id`,`description`,`calories`,`mealType`,`imagePath`,`date`,`at`,`uid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      // OR IGNORE means an inbox row that clashes with an existing unique key, for example a
      // repeated dedupeKey if that column is unique, is skipped and the earlier row kept.
      case 16: return "INSERT OR IGNORE INTO `inbox` (`id`,`dedupeKey`,`kind`,`title`,`body`,`refId`,`prompt`,`read`,`dismissed`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      case 17: return "INSERT OR ABORT INTO `memories` (`id`,`content`,`category`,`importance`,`source`,`createdAt`,`updatedAt`,`uid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      case 18: return "INSERT OR ABORT INTO `action_logs` (`id`,`tool`,`title`,`args`,`result`,`status`,`conversationId`,`at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      case 19: return "INSERT INTO `user_cards` (`key`,`position`,`uid`) VALUES (?,?,?)";
      case 20: return "INSERT INTO `profile` (`key`,`value`,`updatedAt`,`uid`) VALUES (?,?,?,?)";
      case 21: return "INSERT INTO `briefings` (`date`,`content`,`createdAt`) VALUES (?,?,?)";
      case 22: return "INSERT OR ABORT INTO `moods` (`id`,`score`,`note`,`date`,`createdAt`,`uid`) VALUES (nullif(?, 0),?,?,?,?,?)";
      case 23: return "INSERT INTO `notes` (`id`,`title`,`content`,`tags`,`summary`,`pinned`,`createdAt`,`updatedAt`,`uid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      case 24: return "INSERT INTO `people` (`id`,`name`,`relation`,`birthMonth`,`birthDay`,`birthYear`,`phone`,`note`,`createdAt`,`gender`,`bloodType`,`allergies`,`address`,`uid`,`lunarBirthday`,`realName`,`scope`,`city`,`occupation`,`heightCm`,`medications`,`conditions`,`eyesight`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 25: return "INSERT OR ABORT INTO `plans` (`id`,`kind`,`title`,`params`,`status`,`remindTime`,`logExpense`,`personId`,`note`,`createdAt`,`updatedAt`,`uid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      case 26: return "INSERT OR ABORT INTO `plan_entries` (`id`,`planId`,`type`,`period`,`date`,`amount`,`data`,`createdAt`,`uid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      // OR REPLACE makes this act as an upsert: writing a key that conflicts with a stored one
      // replaces that row, so the latest long_value wins.
      case 27: return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
      case 28: return "INSERT INTO `reminders` (`id`,`title`,`note`,`date`,`repeat`,`done`,`createdAt`,`time`,`uid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      // Reached for every variant outside 0 to 28. This table has no id column, and its first
      // placeholder is the device string.
      default: return "INSERT INTO `sync_roster` (`device`,`uid`,`name`,`model`,`platform`,`app`,`pk`,`addedAt`,`removed`,`wipe`,`removedBy`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
  }

  /** Room's bind: the statement under the files' name, sz4, whose bindString takes the value first. */
  @Override
  protected void bind(androidx.sqlite.SQLiteStatement statement, Object entity) {
    // Wraps the statement through SQLiteStatementAdapter.wrap so that one switch-based overload
    // serves Room's bind path; the variant then selects the binder.
    bind(SQLiteStatementAdapter.wrap(statement), entity);
  }

  /** insert under the name the preference DAO calls. */
  public void L(androidx.sqlite.SQLiteConnection connection, Object entity) {
    // Runs the inherited insert with this adapter's query and binder on the given connection.
    // Conflicts follow the clause in createQuery for the current variant, so for variant 27 a
    // repeated key replaces the stored value.
    insert(connection, entity);
  }

  // Binds the entity's columns in the order of the query for this variant.
  // Note that bindString takes the value first and the index second.
  public final void bind(sz4 statement, Object entity) {
    // Case numbers here must match createQuery one for one. Swapping two cases would bind one
    // table's entity into another table's placeholders, either failing on the cast or writing
    // values into the wrong columns.
    switch (variant) {
      case 0: bindRelation(statement, entity); break;
      case 1: bindAsset(statement, entity); break;
      case 2: bindAssetField(statement, entity); break;
      case 3: bindAssetVault(statement, entity); break;
      case 4: bindConversation(statement, entity); break;
      case 5: bindMessage(statement, entity); break;
      case 6: bindDependency(statement, entity); break;
      case 7: bindDocument(statement, entity); break;
      case 8: bindExpense(statement, entity); break;
      case 9: bindFamilyMeta(statement, entity); break;
      case 10: bindFamilyMember(statement, entity); break;
      case 11: bindFamilyDevice(statement, entity); break;
      case 12: bindGoal(statement, entity); break;
      case 13: bindGoalStep(statement, entity); break;
      case 14: bindHealthRecord(statement, entity); break;
      case 15: bindMeal(statement, entity); break;
      case 16: bindInbox(statement, entity); break;
      case 17: bindMemory(statement, entity); break;
      case 18: bindActionLog(statement, entity); break;
      case 19: bindUserCard(statement, entity); break;
      case 20: bindProfile(statement, entity); break;
      case 21: bindBriefing(statement, entity); break;
      case 22: bindMood(statement, entity); break;
      case 23: bindNote(statement, entity); break;
      case 24: bindPerson(statement, entity); break;
      case 25: bindPlan(statement, entity); break;
      case 26: bindPlanEntry(statement, entity); break;
      case 27: bindPreference(statement, entity); break;
      case 28: bindReminder(statement, entity); break;
      default: bindSyncDevice(statement, entity); break;
    }
  }

  public DatabaseEntityInserter(Object owner, byte variant) {
    super();
    this.variant = variant;
  }

  /**
   * Fills key at index 1 and the long value at index 2. There is no id column, so both go in as
   * given, and the OR REPLACE clause decides what a repeated key does.
   */
  private static void bindPreference(Cursor2 statement, Object input) {
    androidx.work.impl.model.Preference entity = (androidx.work.impl.model.Preference) input;
    statement.bindString(entity.getKey(), 1);
    statement.bindLong(2, entity.getValue());
  }

  /**
   * Binds the two ids as text at 1 and 2. Together they form the row, so there is no generated key
   * to default.
   */
  private static void bindDependency(Cursor2 statement, Object input) {
    androidx.work.impl.model.Dependency entity = (androidx.work.impl.model.Dependency) input;
    statement.bindString(entity.getWorkSpecId(), 1);
    statement.bindString(entity.getPrerequisiteId(), 2);
  }

  /**
   * Fills all eleven sync_roster columns. Device, the first column, is bound as text and addedAt
   * as a long. removed and wipe become 1 or 0, so a removed device with wipe unset stores 1 and 0.
   */
  private static void bindSyncDevice(Cursor2 statement, Object input) {
    SyncDeviceEntity entity = (SyncDeviceEntity) input;
    statement.bindString(entity.getDevice(), 1);
    statement.bindString(entity.getUid(), 2);
    statement.bindString(entity.getName(), 3);
    statement.bindString(entity.getModel(), 4);
    statement.bindString(entity.getPlatform(), 5);
    statement.bindString(entity.getApp(), 6);
    statement.bindString(entity.getPk(), 7);
    statement.bindLong(8, entity.getAddedAt());
    statement.bindLong(9, entity.getRemoved() ? 1L : 0L);
    statement.bindLong(10, entity.getWipe() ? 1L : 0L);
    statement.bindString(entity.getRemovedBy(), 11);
  }

  /**
   * Binds twelve columns, with recordId going to the id slot, where 0 becomes NULL through the
   * query. Only serviceId and quota are checked for null and written as SQL NULL when absent;
   * favorite becomes 1 or 0.
   */
  private static void bindAsset(Cursor2 statement, Object input) {
    AssetEntity entity = (AssetEntity) input;
    statement.bindLong(1, entity.recordId);
    statement.bindString(entity.kind, 2);
    statement.bindString(entity.title, 3);
    if (entity.serviceId == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(entity.serviceId, 4);
    }
    statement.bindString(entity.tags, 5);
    statement.bindString(entity.notes, 6);
    statement.bindLong(7, entity.favorite ? 1L : 0L);
    if (entity.quota == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(entity.quota, 8);
    }
    statement.bindString(entity.ext, 9);
    statement.bindLong(10, entity.createdAt);
    statement.bindLong(11, entity.updatedAt);
    statement.bindString(entity.uid, 12);
  }

  /**
   * The parent asset's id goes in at index 2 as assetId, and sort is stored as a long. An id of 0
   * at index 1 becomes NULL through nullif.
   */
  private static void bindAssetField(Cursor2 statement, Object input) {
    AssetFieldEntity entity = (AssetFieldEntity) input;
    statement.bindLong(1, entity.recordId);
    statement.bindLong(2, entity.assetId);
    statement.bindString(entity.label, 3);
    statement.bindString(entity.value, 4);
    statement.bindString(entity.type, 5);
    statement.bindLong(6, entity.sort);
    statement.bindString(entity.meta, 7);
    statement.bindString(entity.uid, 8);
  }

  /**
   * fromId and toId at 2 and 3 carry the ids of the two related rows. An id of 0 at index 1
   * becomes NULL through nullif.
   */
  private static void bindRelation(Cursor2 statement, Object input) {
    AssetRelationEntity entity = (AssetRelationEntity) input;
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getFromId());
    statement.bindLong(3, entity.getToId());
    statement.bindString(entity.getType(), 4);
    statement.bindString(entity.getNote(), 5);
    statement.bindString(entity.getUid(), 6);
  }

  /**
   * Keyed by the string key with no generated id. sealed is bound as text unchanged, and updatedAt
   * as a long.
   */
  private static void bindAssetVault(Cursor2 statement, Object input) {
    AssetVaultEntity entity = (AssetVaultEntity) input;
    statement.bindString(entity.getKey(), 1);
    statement.bindString(entity.getSealed(), 2);
    statement.bindLong(3, entity.getUpdatedAt());
    statement.bindString(entity.getUid(), 4);
  }

  /**
   * Five columns in query order; an id of 0 lets the database choose the conversation key.
   */
  private static void bindConversation(Cursor2 statement, Object input) {
    ConversationEntity entity = (ConversationEntity) input;
    statement.bindLong(1, entity.getId());
    statement.bindString(entity.getTitle(), 2);
    statement.bindLong(3, entity.getCreatedAt());
    statement.bindLong(4, entity.getUpdatedAt());
    statement.bindString(entity.getUid(), 5);
  }

  /**
   * Binds sixteen columns. Nine text columns are tested for null and written as SQL NULL when
   * absent: imagePath, the six tool columns from index 6 to 11, error and cardJson. A message with
   * all of them null stores NULL at 5 through 12 and at 14.
   */
  private static void bindMessage(Cursor2 statement, Object input) {
    MessageEntity entity = (MessageEntity) input;
    statement.bindLong(1, entity.id);
    statement.bindLong(2, entity.conversationId);
    statement.bindString(entity.role, 3);
    statement.bindString(entity.content, 4);
    if (entity.imagePath == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(entity.imagePath, 5);
    }
    if (entity.toolCallsJson == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(entity.toolCallsJson, 6);
    }
    if (entity.toolCallId == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(entity.toolCallId, 7);
    }
    if (entity.toolName == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(entity.toolName, 8);
    }
    if (entity.toolArgs == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(entity.toolArgs, 9);
    }
    if (entity.toolTitle == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(entity.toolTitle, 10);
    }
    if (entity.toolStatus == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(entity.toolStatus, 11);
    }
    if (entity.error == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(entity.error, 12);
    }
    statement.bindLong(13, entity.createdAt);
    if (entity.cardJson == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(entity.cardJson, 14);
    }
    statement.bindString(entity.uid, 15);
    // extraImages passes through CredentialHelper.toJson and is stored as one text value in the
    // last column, after uid, matching the query's order.
    statement.bindString(CredentialHelper.toJson(entity.extraImages), 16);
  }

  private static void bindDocument(Cursor2 statement, Object input) {
    DocumentEntity entity = (DocumentEntity) input;
    statement.bindLong(1, entity.id);
    statement.bindString(entity.type, 2);
    statement.bindString(entity.name, 3);
    statement.bindString(entity.number, 4);
    statement.bindString(entity.holder, 5);
    // CredentialHelper.toEpochDayOrNull yields a Long or null. Null binds SQL NULL, so a document
    // with no converted issue date leaves column 6 empty; expiry at 7 follows the same rule.
    Long issuedAt = CredentialHelper.toEpochDayOrNull(entity.issuedAt);
    if (issuedAt == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, issuedAt);
    }
    Long expiry = CredentialHelper.toEpochDayOrNull(entity.expiry);
    if (expiry == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, expiry);
    }
    statement.bindString(entity.note, 8);
    if (entity.imagePath == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(entity.imagePath, 9);
    }
    statement.bindLong(10, entity.createdAt);
    statement.bindLong(11, entity.updatedAt);
    // personId is a boxed long. When it is null, NULL is stored at 12 rather than an id.
    if (entity.personId == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, entity.personId);
    }
    statement.bindString(entity.uid, 13);
    statement.bindString(CredentialHelper.toJson(entity.extraImages), 14);
  }

  /**
   * amount is bound as a double, so fractional values keep their decimals. date passes through the
   * same Long-or-null conversion as in documents.
   */
  private static void bindExpense(Cursor2 statement, Object input) {
    ExpenseEntity entity = (ExpenseEntity) input;
    statement.bindLong(1, entity.id);
    statement.bindDouble(2, entity.amount);
    statement.bindString(entity.category, 3);
    statement.bindString(entity.note, 4);
    Long date = CredentialHelper.toEpochDayOrNull(entity.date);
    if (date == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, date);
    }
    statement.bindLong(6, entity.createdAt);
    statement.bindString(entity.uid, 7);
  }

  /**
   * Three columns: an id of 0 becomes NULL, and uid and name are bound as text.
   */
  private static void bindFamilyMeta(Cursor2 statement, Object input) {
    FamilyMetaEntity entity = (FamilyMetaEntity) input;
    statement.bindLong(1, entity.id);
    statement.bindString(entity.uid, 2);
    statement.bindString(entity.name, 3);
  }

  /**
   * personUid is the only field checked for null here and then binds SQL NULL at 3; joinedAt is a
   * long.
   */
  private static void bindFamilyMember(Cursor2 statement, Object input) {
    FamilyMemberEntity entity = (FamilyMemberEntity) input;
    statement.bindLong(1, entity.id);
    statement.bindString(entity.uid, 2);
    if (entity.personUid == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(entity.personUid, 3);
    }
    statement.bindString(entity.name, 4);
    statement.bindLong(5, entity.joinedAt);
  }

  /**
   * Seven columns with no null checks; memberUid at 3 carries the member's uid.
   */
  private static void bindFamilyDevice(Cursor2 statement, Object input) {
    FamilyDeviceEntity entity = (FamilyDeviceEntity) input;
    statement.bindLong(1, entity.id);
    statement.bindString(entity.uid, 2);
    statement.bindString(entity.memberUid, 3);
    statement.bindString(entity.device, 4);
    statement.bindString(entity.name, 5);
    statement.bindString(entity.platform, 6);
    statement.bindString(entity.pk, 7);
  }

  /**
   * targetDate uses the Long-or-null conversion, so a goal whose date converts to null stores NULL
   * at 5.
   */
  private static void bindGoal(Cursor2 statement, Object input) {
    GoalEntity entity = (GoalEntity) input;
    statement.bindLong(1, entity.id);
    statement.bindString(entity.title, 2);
    statement.bindString(entity.why, 3);
    statement.bindString(entity.status, 4);
    Long targetDate = CredentialHelper.toEpochDayOrNull(entity.targetDate);
    if (targetDate == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, targetDate);
    }
    statement.bindLong(6, entity.createdAt);
    statement.bindString(entity.uid, 7);
  }

  /**
   * goalId at 2 and position at 3 place the step within its goal. dueDate may convert to NULL at
   * 6, and done becomes 1 or 0.
   */
  private static void bindGoalStep(Cursor2 statement, Object input) {
    GoalStepEntity entity = (GoalStepEntity) input;
    statement.bindLong(1, entity.id);
    statement.bindLong(2, entity.goalId);
    statement.bindLong(3, entity.position);
    statement.bindString(entity.title, 4);
    statement.bindString(entity.detail, 5);
    Long dueDate = CredentialHelper.toEpochDayOrNull(entity.dueDate);
    if (dueDate == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, dueDate);
    }
    statement.bindLong(7, entity.done ? 1L : 0L);
    statement.bindString(entity.uid, 8);
  }

  /**
   * value is always bound as a double at 3. value2, a boxed double, binds NULL at 4 when absent,
   * so a single-value reading stores one number and a NULL.
   */
  private static void bindHealthRecord(Cursor2 statement, Object input) {
    HealthRecordEntity entity = (HealthRecordEntity) input;
    statement.bindLong(1, entity.id);
    statement.bindString(entity.kind, 2);
    statement.bindDouble(3, entity.value);
    if (entity.value2 == null) {
      statement.bindNull(4);
    } else {
      statement.bindDouble(4, entity.value2);
    }
    statement.bindString(entity.unit, 5);
    statement.bindString(entity.note, 6);
    statement.bindLong(7, entity.at);
    statement.bindString(entity.uid, 8);
  }

  /**
   * mealId fills the id slot, and createdAt fills the at column at 7 even though the names differ.
   * date may convert to NULL at 6, and imagePath may be NULL at 5.
   */
  private static void bindMeal(Cursor2 statement, Object input) {
    MealEntity entity = (MealEntity) input;
    statement.bindLong(1, entity.mealId);
    statement.bindString(entity.description, 2);
    statement.bindLong(3, entity.calories);
    statement.bindString(entity.mealType, 4);
    if (entity.imagePath == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(entity.imagePath, 5);
    }
    Long date = CredentialHelper.toEpochDayOrNull(entity.date);
    if (date == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, date);
    }
    statement.bindLong(7, entity.createdAt);
    statement.bindString(entity.uid, 8);
  }

  /**
   * The inbox table has no uid column, so ten values are bound. read and dismissed become 1 or 0,
   * and refId is stored as a long.
   */
  private static void bindInbox(Cursor2 statement, Object input) {
    InboxEntity entity = (InboxEntity) input;
    statement.bindLong(1, entity.id);
    statement.bindString(entity.dedupeKey, 2);
    statement.bindString(entity.kind, 3);
    statement.bindString(entity.title, 4);
    statement.bindString(entity.body, 5);
    statement.bindLong(6, entity.refId);
    statement.bindString(entity.prompt, 7);
    statement.bindLong(8, entity.read ? 1L : 0L);
    statement.bindLong(9, entity.dismissed ? 1L : 0L);
    statement.bindLong(10, entity.createdAt);
  }

  /**
   * memoryId fills the id slot, and importance is stored as a long.
   */
  private static void bindMemory(Cursor2 statement, Object input) {
    MemoryEntity entity = (MemoryEntity) input;
    statement.bindLong(1, entity.memoryId);
    statement.bindString(entity.content, 2);
    statement.bindString(entity.category, 3);
    statement.bindLong(4, entity.importance);
    statement.bindString(entity.source, 5);
    statement.bindLong(6, entity.createdAt);
    statement.bindLong(7, entity.updatedAt);
    statement.bindString(entity.uid, 8);
  }

  /**
   * Field names differ from the column names: rowId fills id, toolName fills tool, argsJson fills
   * args, resultText fills result and timestamp fills at.
   */
  private static void bindActionLog(Cursor2 statement, Object input) {
    ActionLogEntity entity = (ActionLogEntity) input;
    statement.bindLong(1, entity.rowId);
    statement.bindString(entity.toolName, 2);
    statement.bindString(entity.title, 3);
    statement.bindString(entity.argsJson, 4);
    statement.bindString(entity.resultText, 5);
    statement.bindString(entity.status, 6);
    statement.bindLong(7, entity.conversationId);
    statement.bindLong(8, entity.timestamp);
  }

  /**
   * Keyed by the string key with no generated id; position is stored as a long.
   */
  private static void bindUserCard(Cursor2 statement, Object input) {
    UserCardEntity entity = (UserCardEntity) input;
    statement.bindString(entity.getKey(), 1);
    statement.bindLong(2, entity.getPosition());
    statement.bindString(entity.getUid(), 3);
  }

  /**
   * A key-value row with no generated id. The value is text and updatedAt is a long.
   */
  private static void bindProfile(Cursor2 statement, Object input) {
    ProfileEntryEntity entity = (ProfileEntryEntity) input;
    statement.bindString(entity.key, 1);
    statement.bindString(entity.value, 2);
    statement.bindLong(3, entity.updatedAt);
    statement.bindString(entity.uid, 4);
  }

  /**
   * briefings has no id column, and date comes first. The converted date goes in at 1, and NULL is
   * bound there when the conversion returns null.
   */
  private static void bindBriefing(Cursor2 statement, Object input) {
    BriefingEntity entity = (BriefingEntity) input;
    Long date = CredentialHelper.toEpochDayOrNull(entity.getDate());
    if (date == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, date);
    }
    statement.bindString(entity.getContent(), 2);
    statement.bindLong(3, entity.getCreatedAt());
  }

  /**
   * score is a long at 2, and date may bind NULL at 4.
   */
  private static void bindMood(Cursor2 statement, Object input) {
    MoodEntity entity = (MoodEntity) input;
    statement.bindLong(1, entity.id);
    statement.bindLong(2, entity.score);
    statement.bindString(entity.note, 3);
    Long date = CredentialHelper.toEpochDayOrNull(entity.date);
    if (date == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, date);
    }
    statement.bindLong(5, entity.createdAt);
    statement.bindString(entity.uid, 6);
  }

  /**
   * Nine columns; pinned becomes 1 or 0 at 6.
   */
  private static void bindNote(Cursor2 statement, Object input) {
    NoteEntity entity = (NoteEntity) input;
    statement.bindLong(1, entity.id);
    statement.bindString(entity.title, 2);
    statement.bindString(entity.content, 3);
    statement.bindString(entity.tags, 4);
    statement.bindString(entity.summary, 5);
    statement.bindLong(6, entity.pinned ? 1L : 0L);
    statement.bindLong(7, entity.createdAt);
    statement.bindLong(8, entity.updatedAt);
    statement.bindString(entity.uid, 9);
  }

  /**
   * Binds twenty-three columns. Birth month, day and year are boxed values checked one by one, so
   * a birthday with month 5 and day 12 but no year stores 5 and 12 at 4 and 5 and NULL at 6.
   * lunarBirthday becomes 1 or 0 at 15, and heightCm, a boxed double, binds NULL at 20 when
   * absent.
   */
  private static void bindPerson(Cursor2 statement, Object input) {
    PersonEntity entity = (PersonEntity) input;
    statement.bindLong(1, entity.id);
    statement.bindString(entity.name, 2);
    statement.bindString(entity.relation, 3);
    if (entity.birthMonth == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.birthMonth);
    }
    if (entity.birthDay == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, entity.birthDay);
    }
    if (entity.birthYear == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, entity.birthYear);
    }
    statement.bindString(entity.phone, 7);
    statement.bindString(entity.note, 8);
    statement.bindLong(9, entity.createdAt);
    statement.bindString(entity.gender, 10);
    statement.bindString(entity.bloodType, 11);
    statement.bindString(entity.allergies, 12);
    statement.bindString(entity.address, 13);
    statement.bindString(entity.uid, 14);
    statement.bindLong(15, entity.lunarBirthday ? 1L : 0L);
    statement.bindString(entity.realName, 16);
    statement.bindString(entity.scope, 17);
    statement.bindString(entity.city, 18);
    statement.bindString(entity.occupation, 19);
    if (entity.heightCm == null) {
      statement.bindNull(20);
    } else {
      statement.bindDouble(20, entity.heightCm);
    }
    statement.bindString(entity.medications, 21);
    statement.bindString(entity.conditions, 22);
    statement.bindString(entity.eyesight, 23);
  }

  /**
   * remindTime and personId are boxed longs that bind NULL at 6 and 8 when absent; logExpense
   * becomes 1 or 0 at 7.
   */
  private static void bindPlan(Cursor2 statement, Object input) {
    PlanEntity entity = (PlanEntity) input;
    statement.bindLong(1, entity.id);
    statement.bindString(entity.kind, 2);
    statement.bindString(entity.title, 3);
    statement.bindString(entity.params, 4);
    statement.bindString(entity.status, 5);
    if (entity.remindTime == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, entity.remindTime);
    }
    statement.bindLong(7, entity.logExpense ? 1L : 0L);
    if (entity.personId == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, entity.personId);
    }
    statement.bindString(entity.note, 9);
    statement.bindLong(10, entity.createdAt);
    statement.bindLong(11, entity.updatedAt);
    statement.bindString(entity.uid, 12);
  }

  /**
   * period, date and amount may each bind NULL, at 4, 5 and 6. amount is stored as a long here,
   * not as a double as in expenses.
   */
  private static void bindPlanEntry(Cursor2 statement, Object input) {
    PlanEntryEntity entity = (PlanEntryEntity) input;
    statement.bindLong(1, entity.id);
    statement.bindLong(2, entity.planId);
    statement.bindString(entity.type, 3);
    if (entity.period == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.period);
    }
    Long date = CredentialHelper.toEpochDayOrNull(entity.date);
    if (date == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, date);
    }
    if (entity.amount == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, entity.amount);
    }
    statement.bindString(entity.data, 7);
    statement.bindLong(8, entity.createdAt);
    statement.bindString(entity.uid, 9);
  }

  /**
   * date at 4 may convert to NULL. time is bound after createdAt, at 8, to match the query's
   * order, and is NULL when absent; done becomes 1 or 0.
   */
  private static void bindReminder(Cursor2 statement, Object input) {
    ReminderEntity entity = (ReminderEntity) input;
    statement.bindLong(1, entity.id);
    statement.bindString(entity.title, 2);
    statement.bindString(entity.note, 3);
    Long date = CredentialHelper.toEpochDayOrNull(entity.date);
    if (date == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, date);
    }
    statement.bindString(entity.repeat, 5);
    statement.bindLong(6, entity.done ? 1L : 0L);
    statement.bindLong(7, entity.createdAt);
    if (entity.time == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, entity.time);
    }
    statement.bindString(entity.uid, 9);
  }
}
