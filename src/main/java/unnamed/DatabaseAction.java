/*
 * Wraps one prepared database operation as an ef2 whose l method takes a database handle, picks a
 * fixed SQL statement by the operation byte and binds entityId as that statement's only parameter.
 * Write operations (deletes and flag updates) step the statement once and return Unit2.INSTANCE.
 * Single-row lookups map the first result row into an entity, or return null when nothing matches.
 * Range and parent queries build a List of every matching row. The private load and delete helpers
 * hold some of the cases and are called only from l's switch. Every path closes the statement in a
 * finally block, so it is released whether the mapping succeeds or throws.
 */
package unnamed;

import ai.welneren.data.db.GoalStepEntity;
import ai.welneren.data.db.HealthRecordEntity;
import ai.welneren.data.db.InboxEntity;
import ai.welneren.data.db.MemoryEntity;
import ai.welneren.data.db.NoteEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.data.db.PlanEntity;
import ai.welneren.data.db.PlanEntryEntity;
import ai.welneren.data.db.ReminderEntity;
import androidx.work.Constraints;
import androidx.work.impl.model.WorkSpec;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances hold no mutable state: both fields are final and set once, so one instance can run its
 * statement against any number of database handles.
 */
public final class DatabaseAction implements ef2 {
    /**
     * Selects the branch in l. Values 0 through 24 pick a specific statement, and any other byte
     * value, negatives included, falls to the workspec query in the default branch.
     */
    public final byte operation;
    /**
     * The value bound to the statement's single placeholder. In most cases it is a row id or a
     * parent id, but case 4 uses it as a lower bound on health_records.at and the default branch
     * uses it as a lower bound on workspec.last_enqueue_time.
     */
    public final long entityId;

    /**
     * No validation is done here. An operation code outside 0 to 24 is not rejected; it only
     * routes to the default branch when l runs.
     */
    public DatabaseAction(byte operation, long entityId) {
        this.operation = operation;
        this.entityId = entityId;
    }

    // The extra parameter only tells this constructor apart; it is not used.
    public DatabaseAction(byte operation, long entityId, Object unused) {
        this.operation = operation;
        this.entityId = entityId;
    }

    // Runs the query selected by the operation code, bound to entityId.
    @Override
    public final Object l(Object db) {
        // Read once into a local, so every branch binds the same value.
        long id = this.entityId;
        // No case falls through: each one returns, directly or after its finally block. The result
        // type therefore depends only on operation: Unit2.INSTANCE for writes, an entity or null
        // for id lookups, and a List for range or parent queries.
        switch (this.operation) {
            case 0: {
                // l's parameter is typed Object, so the handle is narrowed here. Anything other
                // than a Database makes the cast throw ClassCastException before any SQL runs.
                Database database = (Database) db;
                // Matches on goalId rather than on the step's own id, so zero, one or many steps
                // of that goal may be removed.
                Cursor2 statement = database.compileStatement("DELETE FROM goal_steps WHERE goalId = ?");
                try {
                    // Placeholder indexes start at 1; index 1 is the single ? in the SQL text.
                    statement.bindLong(1, id);
                    // A DELETE produces no rows. Stepping once is what executes it, and the
                    // boolean result is ignored.
                    statement.next();
                } finally {
                    // Closing in finally releases the compiled statement even when binding or
                    // stepping throws.
                    statement.close();
                }
                // Returned only after the finally block has closed the statement, to signal
                // completion with no value.
                return Unit2.INSTANCE;
            }
            case 1: {
                Database database = (Database) db;
                // Looks up one goal step by its own id, unlike case 0, which works by goalId.
                Cursor2 statement = database.compileStatement("SELECT * FROM goal_steps WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    // Column positions are resolved by name once, before stepping, so the
                    // constructor below reads by index and does not depend on the column order
                    // that SELECT * produces.
                    int idColumn = AppUiUtils.getColumnIndexOrThrow(statement, "id");
                    int goalIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "goalId");
                    int positionColumn = AppUiUtils.getColumnIndexOrThrow(statement, "position");
                    int titleColumn = AppUiUtils.getColumnIndexOrThrow(statement, "title");
                    int detailColumn = AppUiUtils.getColumnIndexOrThrow(statement, "detail");
                    int dueDateColumn = AppUiUtils.getColumnIndexOrThrow(statement, "dueDate");
                    int doneColumn = AppUiUtils.getColumnIndexOrThrow(statement, "done");
                    int uidColumn = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                    // Only the first row is read. If the id matches nothing, next() is false and
                    // the method falls through to return null.
                    if (statement.next()) {
                        // done is stored as an integer and becomes true for any non-zero value, so
                        // 1 gives true and 0 gives false. A NULL dueDate is passed on as null
                        // instead of being read as a number. The converted date is not required to
                        // be non-null here, unlike plan entries and reminders.
                        return new GoalStepEntity(statement.getLong(idColumn), statement.getLong(goalIdColumn), (int) statement.getLong(positionColumn), statement.getString(titleColumn), statement.getString(detailColumn), CredentialHelper.fromEpochDayOrNull(statement.isNull(dueDateColumn) ? null : statement.getLong(dueDateColumn)), ((int) statement.getLong(doneColumn)) != 0, statement.getString(uidColumn));
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 2: {
                Database database = (Database) db;
                // Deletes health records whose id matches. An id with no row deletes nothing and
                // still returns Unit2.INSTANCE.
                Cursor2 statement = database.compileStatement("DELETE FROM health_records WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    statement.next();
                } finally {
                    statement.close();
                }
                return Unit2.INSTANCE;
            }
            case 3: {
                Database database = (Database) db;
                // Same shape as the health-record delete, applied to the meals table.
                Cursor2 statement = database.compileStatement("DELETE FROM meals WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    statement.next();
                } finally {
                    statement.close();
                }
                return Unit2.INSTANCE;
            }
            case 4: {
                Database database = (Database) db;
                // Here entityId is a threshold, not an id. Every record with at greater than or
                // equal to it is returned, in ascending at order. For example, a bound of 1000
                // includes a record at 1000 and excludes one at 999.
                Cursor2 statement = database.compileStatement("SELECT * FROM health_records WHERE at >= ? ORDER BY at");
                try {
                    statement.bindLong(1, id);
                    int idColumn = AppUiUtils.getColumnIndexOrThrow(statement, "id");
                    int kindColumn = AppUiUtils.getColumnIndexOrThrow(statement, "kind");
                    int valueColumn = AppUiUtils.getColumnIndexOrThrow(statement, "value");
                    int value2Column = AppUiUtils.getColumnIndexOrThrow(statement, "value2");
                    int unitColumn = AppUiUtils.getColumnIndexOrThrow(statement, "unit");
                    int noteColumn = AppUiUtils.getColumnIndexOrThrow(statement, "note");
                    int atColumn = AppUiUtils.getColumnIndexOrThrow(statement, "at");
                    int uidColumn = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                    List<HealthRecordEntity> records = new ArrayList<>();
                    // Steps through every matching row. With no matches the loop never runs and an
                    // empty list is returned, not null.
                    while (statement.next()) {
                        // value2 is optional and a NULL becomes a null Double. value is read with
                        // getDouble directly and is always present in the entity.
                        records.add(new HealthRecordEntity(statement.getLong(idColumn), statement.getString(kindColumn), statement.getDouble(valueColumn), statement.isNull(value2Column) ? null : Double.valueOf(statement.getDouble(value2Column)), statement.getString(unitColumn), statement.getString(noteColumn), statement.getLong(atColumn), statement.getString(uidColumn)));
                    }
                    return records;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                Database database = (Database) db;
                // Marks an inbox item dismissed without removing the row. Running it again leaves
                // dismissed at 1, so repeats are harmless.
                Cursor2 statement = database.compileStatement("UPDATE inbox SET dismissed = 1 WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    statement.next();
                } finally {
                    statement.close();
                }
                return Unit2.INSTANCE;
            }
            case 6: {
                Database database = (Database) db;
                // Reads one inbox item by id, including the read and dismissed flags that cases 7
                // and 5 write.
                Cursor2 statement = database.compileStatement("SELECT * FROM inbox WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    int idColumn = AppUiUtils.getColumnIndexOrThrow(statement, "id");
                    int dedupeKeyColumn = AppUiUtils.getColumnIndexOrThrow(statement, "dedupeKey");
                    int kindColumn = AppUiUtils.getColumnIndexOrThrow(statement, "kind");
                    int titleColumn = AppUiUtils.getColumnIndexOrThrow(statement, "title");
                    int bodyColumn = AppUiUtils.getColumnIndexOrThrow(statement, "body");
                    int refIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "refId");
                    int promptColumn = AppUiUtils.getColumnIndexOrThrow(statement, "prompt");
                    int readColumn = AppUiUtils.getColumnIndexOrThrow(statement, "read");
                    int dismissedColumn = AppUiUtils.getColumnIndexOrThrow(statement, "dismissed");
                    int createdAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "createdAt");
                    if (statement.next()) {
                        // read and dismissed are integers compared with zero, so the 1 written by
                        // cases 7 and 5 comes back as true.
                        return new InboxEntity(statement.getLong(idColumn), statement.getString(dedupeKeyColumn), statement.getString(kindColumn), statement.getString(titleColumn), statement.getString(bodyColumn), statement.getLong(refIdColumn), statement.getString(promptColumn), ((int) statement.getLong(readColumn)) != 0, ((int) statement.getLong(dismissedColumn)) != 0, statement.getLong(createdAtColumn));
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                Database database = (Database) db;
                // Sets only the read flag and leaves dismissed alone, so the two flags change
                // independently.
                Cursor2 statement = database.compileStatement("UPDATE inbox SET read = 1 WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    statement.next();
                } finally {
                    statement.close();
                }
                return Unit2.INSTANCE;
            }
            case 8: {
                Database database = (Database) db;
                // Removes memories whose id matches, returning Unit2.INSTANCE whether or not a row
                // existed.
                Cursor2 statement = database.compileStatement("DELETE FROM memories WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    statement.next();
                } finally {
                    statement.close();
                }
                return Unit2.INSTANCE;
            }
            case 9: {
                Database database = (Database) db;
                // Loads one memory by id, or null when no row matches.
                Cursor2 statement = database.compileStatement("SELECT * FROM memories WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    int idColumn = AppUiUtils.getColumnIndexOrThrow(statement, "id");
                    int contentColumn = AppUiUtils.getColumnIndexOrThrow(statement, "content");
                    int categoryColumn = AppUiUtils.getColumnIndexOrThrow(statement, "category");
                    int importanceColumn = AppUiUtils.getColumnIndexOrThrow(statement, "importance");
                    int sourceColumn = AppUiUtils.getColumnIndexOrThrow(statement, "source");
                    int createdAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "createdAt");
                    int updatedAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "updatedAt");
                    int uidColumn = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                    if (statement.next()) {
                        // importance is narrowed from the cursor's long to int, while createdAt
                        // and updatedAt stay longs.
                        return new MemoryEntity(statement.getLong(idColumn), statement.getString(contentColumn), statement.getString(categoryColumn), (int) statement.getLong(importanceColumn), statement.getString(sourceColumn), statement.getLong(createdAtColumn), statement.getLong(updatedAtColumn), statement.getString(uidColumn));
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 10: {
                Database database = (Database) db;
                // Deletes from moods by id. This class has no read case for moods.
                Cursor2 statement = database.compileStatement("DELETE FROM moods WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    statement.next();
                } finally {
                    statement.close();
                }
                return Unit2.INSTANCE;
            }
            case 11: {
                Database database = (Database) db;
                Cursor2 statement = database.compileStatement("SELECT * FROM notes WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    int idColumn = AppUiUtils.getColumnIndexOrThrow(statement, "id");
                    int titleColumn = AppUiUtils.getColumnIndexOrThrow(statement, "title");
                    int contentColumn = AppUiUtils.getColumnIndexOrThrow(statement, "content");
                    int tagsColumn = AppUiUtils.getColumnIndexOrThrow(statement, "tags");
                    int summaryColumn = AppUiUtils.getColumnIndexOrThrow(statement, "summary");
                    int pinnedColumn = AppUiUtils.getColumnIndexOrThrow(statement, "pinned");
                    int createdAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "createdAt");
                    int updatedAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "updatedAt");
                    int uidColumn = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                    if (statement.next()) {
                        // pinned becomes true for any non-zero stored value. tags and summary are
                        // passed on as the raw strings the cursor returns, with no parsing here.
                        return new NoteEntity(statement.getLong(idColumn), statement.getString(titleColumn), statement.getString(contentColumn), statement.getString(tagsColumn), statement.getString(summaryColumn), ((int) statement.getLong(pinnedColumn)) != 0, statement.getLong(createdAtColumn), statement.getLong(updatedAtColumn), statement.getString(uidColumn));
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 12: {
                Database database = (Database) db;
                // Deletes notes whose id matches entityId.
                Cursor2 statement = database.compileStatement("DELETE FROM notes WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    statement.next();
                } finally {
                    statement.close();
                }
                return Unit2.INSTANCE;
            }
            case 13: {
                Database database = (Database) db;
                // Loads one person with every profile column. loadPerson, reached by case 14, runs
                // the same query and mapping.
                Cursor2 statement = database.compileStatement("SELECT * FROM people WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    int idColumn = AppUiUtils.getColumnIndexOrThrow(statement, "id");
                    int nameColumn = AppUiUtils.getColumnIndexOrThrow(statement, "name");
                    int relationColumn = AppUiUtils.getColumnIndexOrThrow(statement, "relation");
                    int birthMonthColumn = AppUiUtils.getColumnIndexOrThrow(statement, "birthMonth");
                    int birthDayColumn = AppUiUtils.getColumnIndexOrThrow(statement, "birthDay");
                    int birthYearColumn = AppUiUtils.getColumnIndexOrThrow(statement, "birthYear");
                    int phoneColumn = AppUiUtils.getColumnIndexOrThrow(statement, "phone");
                    int noteColumn = AppUiUtils.getColumnIndexOrThrow(statement, "note");
                    int createdAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "createdAt");
                    int genderColumn = AppUiUtils.getColumnIndexOrThrow(statement, "gender");
                    int bloodTypeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "bloodType");
                    int allergiesColumn = AppUiUtils.getColumnIndexOrThrow(statement, "allergies");
                    int addressColumn = AppUiUtils.getColumnIndexOrThrow(statement, "address");
                    int uidColumn = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
                    int lunarBirthdayColumn = AppUiUtils.getColumnIndexOrThrow(statement, "lunarBirthday");
                    int realNameColumn = AppUiUtils.getColumnIndexOrThrow(statement, "realName");
                    int scopeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "scope");
                    int cityColumn = AppUiUtils.getColumnIndexOrThrow(statement, "city");
                    int occupationColumn = AppUiUtils.getColumnIndexOrThrow(statement, "occupation");
                    int heightCmColumn = AppUiUtils.getColumnIndexOrThrow(statement, "heightCm");
                    int medicationsColumn = AppUiUtils.getColumnIndexOrThrow(statement, "medications");
                    int conditionsColumn = AppUiUtils.getColumnIndexOrThrow(statement, "conditions");
                    int eyesightColumn = AppUiUtils.getColumnIndexOrThrow(statement, "eyesight");
                    if (statement.next()) {
                        // birthMonth, birthDay, birthYear and heightCm are optional and map NULL
                        // to null. lunarBirthday is an integer flag turned into a boolean by
                        // comparing with zero. All other text columns go through getString
                        // unchanged.
                        return new PersonEntity(statement.getLong(idColumn), statement.getString(nameColumn), statement.getString(relationColumn), statement.isNull(birthMonthColumn) ? null : Integer.valueOf((int) statement.getLong(birthMonthColumn)), statement.isNull(birthDayColumn) ? null : Integer.valueOf((int) statement.getLong(birthDayColumn)), statement.isNull(birthYearColumn) ? null : Integer.valueOf((int) statement.getLong(birthYearColumn)), statement.getString(phoneColumn), statement.getString(noteColumn), statement.getLong(createdAtColumn), statement.getString(genderColumn), statement.getString(bloodTypeColumn), statement.getString(allergiesColumn), statement.getString(addressColumn), statement.getString(uidColumn), ((int) statement.getLong(lunarBirthdayColumn)) != 0, statement.getString(realNameColumn), statement.getString(scopeColumn), statement.getString(cityColumn), statement.getString(occupationColumn), statement.isNull(heightCmColumn) ? null : Double.valueOf(statement.getDouble(heightCmColumn)), statement.getString(medicationsColumn), statement.getString(conditionsColumn), statement.getString(eyesightColumn));
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 14:
                // Gives the same PersonEntity, or null, as case 13 for the same entityId.
                return loadPerson(db);
            case 15: {
                Database database = (Database) db;
                // Deletes people rows whose id matches entityId.
                Cursor2 statement = database.compileStatement("DELETE FROM people WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    statement.next();
                } finally {
                    statement.close();
                }
                return Unit2.INSTANCE;
            }
            case 16:
                // Reads a single plan entry by its own id. loadPlanEntry requires the entry's date
                // to be non-null.
                return loadPlanEntry(db);
            case 17:
                // Here entityId is a planId, and the result is that plan's full list of entries.
                return loadPlanEntries(db);
            case 18: {
                Database database = (Database) db;
                // Deletes one plan entry by its own id, in contrast to case 20, which deletes by
                // planId.
                Cursor2 statement = database.compileStatement("DELETE FROM plan_entries WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    statement.next();
                } finally {
                    statement.close();
                }
                return Unit2.INSTANCE;
            }
            case 19:
                // Reads a single plan by id, or null.
                return loadPlan(db);
            case 20: {
                Database database = (Database) db;
                // Clears every entry belonging to a plan, keyed by planId. Case 21 deletes the
                // plan row itself. Neither case runs the other, so removing both the plan and its
                // entries takes two separate operations.
                Cursor2 statement = database.compileStatement("DELETE FROM plan_entries WHERE planId = ?");
                try {
                    statement.bindLong(1, id);
                    statement.next();
                } finally {
                    statement.close();
                }
                return Unit2.INSTANCE;
            }
            case 21: {
                Database database = (Database) db;
                // Removes the plans row. Entries keyed by this planId are handled by case 20.
                Cursor2 statement = database.compileStatement("DELETE FROM plans WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    statement.next();
                } finally {
                    statement.close();
                }
                return Unit2.INSTANCE;
            }
            case 22: {
                Database database = (Database) db;
                // Marks a reminder done but keeps the row; case 24 deletes the row instead.
                Cursor2 statement = database.compileStatement("UPDATE reminders SET done = 1 WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    statement.next();
                } finally {
                    statement.close();
                }
                return Unit2.INSTANCE;
            }
            case 23:
                // Reads a single reminder by id. loadReminder requires the reminder's date to be
                // non-null.
                return loadReminder(db);
            case 24:
                // Deletes the reminder and returns Unit2.INSTANCE, like the inline delete cases.
                return deleteReminder(db);
            default: {
                Database database = (Database) db;
                // Reads WorkManager's workspec table: rows enqueued at or after entityId whose
                // state is one of the listed codes, newest enqueue time first.
                Cursor2 statement = database.compileStatement("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                try {
                    // entityId is a lower bound on last_enqueue_time here. For example, a bound of
                    // 0 admits every row with a non-negative enqueue time.
                    statement.bindLong(1, id);
                    // Every column position is resolved before stepping, so the per-row
                    // constructor call below uses plain indexes.
                    int idColumn = AppUiUtils.getColumnIndexOrThrow(statement, "id");
                    int stateColumn = AppUiUtils.getColumnIndexOrThrow(statement, "state");
                    int workerClassNameColumn = AppUiUtils.getColumnIndexOrThrow(statement, "worker_class_name");
                    int inputMergerClassNameColumn = AppUiUtils.getColumnIndexOrThrow(statement, "input_merger_class_name");
                    int inputColumn = AppUiUtils.getColumnIndexOrThrow(statement, "input");
                    int outputColumn = AppUiUtils.getColumnIndexOrThrow(statement, "output");
                    int initialDelayColumn = AppUiUtils.getColumnIndexOrThrow(statement, "initial_delay");
                    int intervalDurationColumn = AppUiUtils.getColumnIndexOrThrow(statement, "interval_duration");
                    int flexDurationColumn = AppUiUtils.getColumnIndexOrThrow(statement, "flex_duration");
                    int runAttemptCountColumn = AppUiUtils.getColumnIndexOrThrow(statement, "run_attempt_count");
                    int backoffPolicyColumn = AppUiUtils.getColumnIndexOrThrow(statement, "backoff_policy");
                    int backoffDelayDurationColumn = AppUiUtils.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                    int lastEnqueueTimeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "last_enqueue_time");
                    int minimumRetentionDurationColumn = AppUiUtils.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                    int scheduleRequestedAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "schedule_requested_at");
                    int runInForegroundColumn = AppUiUtils.getColumnIndexOrThrow(statement, "run_in_foreground");
                    int outOfQuotaPolicyColumn = AppUiUtils.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                    int periodCountColumn = AppUiUtils.getColumnIndexOrThrow(statement, "period_count");
                    int generationColumn = AppUiUtils.getColumnIndexOrThrow(statement, "generation");
                    int nextScheduleTimeOverrideColumn = AppUiUtils.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationColumn = AppUiUtils.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                    int stopReasonColumn = AppUiUtils.getColumnIndexOrThrow(statement, "stop_reason");
                    int traceTagColumn = AppUiUtils.getColumnIndexOrThrow(statement, "trace_tag");
                    int backoffOnSystemInterruptionsColumn = AppUiUtils.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                    int requiredNetworkTypeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "required_network_type");
                    int requiredNetworkRequestColumn = AppUiUtils.getColumnIndexOrThrow(statement, "required_network_request");
                    int requiresChargingColumn = AppUiUtils.getColumnIndexOrThrow(statement, "requires_charging");
                    int requiresDeviceIdleColumn = AppUiUtils.getColumnIndexOrThrow(statement, "requires_device_idle");
                    int requiresBatteryNotLowColumn = AppUiUtils.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                    int requiresStorageNotLowColumn = AppUiUtils.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                    int triggerContentUpdateDelayColumn = AppUiUtils.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                    int triggerMaxContentDelayColumn = AppUiUtils.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                    int contentUriTriggersColumn = AppUiUtils.getColumnIndexOrThrow(statement, "content_uri_triggers");
                    // Collects one WorkSpec per row. An empty result gives an empty list.
                    List<WorkSpec> workSpecs = new ArrayList<>();
                    while (statement.next()) {
                        // Arguments follow the WorkSpec constructor order, not the order of the
                        // column lookups. The required_* and trigger_* columns and
                        // content_uri_triggers are grouped into one Constraints placed after
                        // flex_duration, with required_network_request passed before
                        // required_network_type. trace_tag and backoff_on_system_interruptions are
                        // nullable, so the latter is a three-state Boolean: null, true or false.
                        workSpecs.add(new WorkSpec(statement.getString(idColumn), WorkTypeConverters.f((int) statement.getLong(stateColumn)), statement.getString(workerClassNameColumn), statement.getString(inputMergerClassNameColumn), LayoutBuilder.fromBytes(statement.getBlob(inputColumn)), LayoutBuilder.fromBytes(statement.getBlob(outputColumn)), statement.getLong(initialDelayColumn), statement.getLong(intervalDurationColumn), statement.getLong(flexDurationColumn), new Constraints(WorkTypeConverters.j(statement.getBlob(requiredNetworkRequestColumn)), WorkTypeConverters.d((int) statement.getLong(requiredNetworkTypeColumn)), ((int) statement.getLong(requiresChargingColumn)) != 0, ((int) statement.getLong(requiresDeviceIdleColumn)) != 0, ((int) statement.getLong(requiresBatteryNotLowColumn)) != 0, ((int) statement.getLong(requiresStorageNotLowColumn)) != 0, statement.getLong(triggerContentUpdateDelayColumn), statement.getLong(triggerMaxContentDelayColumn), WorkTypeConverters.a(statement.getBlob(contentUriTriggersColumn))), (int) statement.getLong(runAttemptCountColumn), WorkTypeConverters.c((int) statement.getLong(backoffPolicyColumn)), statement.getLong(backoffDelayDurationColumn), statement.getLong(lastEnqueueTimeColumn), statement.getLong(minimumRetentionDurationColumn), statement.getLong(scheduleRequestedAtColumn), ((int) statement.getLong(runInForegroundColumn)) != 0, WorkTypeConverters.e((int) statement.getLong(outOfQuotaPolicyColumn)), (int) statement.getLong(periodCountColumn), (int) statement.getLong(generationColumn), statement.getLong(nextScheduleTimeOverrideColumn), (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn), (int) statement.getLong(stopReasonColumn), statement.isNull(traceTagColumn) ? null : statement.getString(traceTagColumn), statement.isNull(backoffOnSystemInterruptionsColumn) ? null : Boolean.valueOf(((int) statement.getLong(backoffOnSystemInterruptionsColumn)) != 0)));
                    }
                    // Returned after the finally block closes the statement. The list holds fully
                    // built objects, so closing does not affect it.
                    return workSpecs;
                } finally {
                    statement.close();
                }
            }
        }
    }

    /**
     * Same statement and column mapping as case 13 of l: one person by id, or null when no row
     * matches.
     */
    private Object loadPerson(Object db) {
        long id = this.entityId;
        Database database = (Database) db;
        Cursor2 statement = database.compileStatement("SELECT * FROM people WHERE id = ?");
        try {
            statement.bindLong(1, id);
            int idColumn = AppUiUtils.getColumnIndexOrThrow(statement, "id");
            int nameColumn = AppUiUtils.getColumnIndexOrThrow(statement, "name");
            int relationColumn = AppUiUtils.getColumnIndexOrThrow(statement, "relation");
            int birthMonthColumn = AppUiUtils.getColumnIndexOrThrow(statement, "birthMonth");
            int birthDayColumn = AppUiUtils.getColumnIndexOrThrow(statement, "birthDay");
            int birthYearColumn = AppUiUtils.getColumnIndexOrThrow(statement, "birthYear");
            int phoneColumn = AppUiUtils.getColumnIndexOrThrow(statement, "phone");
            int noteColumn = AppUiUtils.getColumnIndexOrThrow(statement, "note");
            int createdAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "createdAt");
            int genderColumn = AppUiUtils.getColumnIndexOrThrow(statement, "gender");
            int bloodTypeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "bloodType");
            int allergiesColumn = AppUiUtils.getColumnIndexOrThrow(statement, "allergies");
            int addressColumn = AppUiUtils.getColumnIndexOrThrow(statement, "address");
            int uidColumn = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
            int lunarBirthdayColumn = AppUiUtils.getColumnIndexOrThrow(statement, "lunarBirthday");
            int realNameColumn = AppUiUtils.getColumnIndexOrThrow(statement, "realName");
            int scopeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "scope");
            int cityColumn = AppUiUtils.getColumnIndexOrThrow(statement, "city");
            int occupationColumn = AppUiUtils.getColumnIndexOrThrow(statement, "occupation");
            int heightCmColumn = AppUiUtils.getColumnIndexOrThrow(statement, "heightCm");
            int medicationsColumn = AppUiUtils.getColumnIndexOrThrow(statement, "medications");
            int conditionsColumn = AppUiUtils.getColumnIndexOrThrow(statement, "conditions");
            int eyesightColumn = AppUiUtils.getColumnIndexOrThrow(statement, "eyesight");
            if (statement.next()) {
                return new PersonEntity(statement.getLong(idColumn), statement.getString(nameColumn), statement.getString(relationColumn), statement.isNull(birthMonthColumn) ? null : Integer.valueOf((int) statement.getLong(birthMonthColumn)), statement.isNull(birthDayColumn) ? null : Integer.valueOf((int) statement.getLong(birthDayColumn)), statement.isNull(birthYearColumn) ? null : Integer.valueOf((int) statement.getLong(birthYearColumn)), statement.getString(phoneColumn), statement.getString(noteColumn), statement.getLong(createdAtColumn), statement.getString(genderColumn), statement.getString(bloodTypeColumn), statement.getString(allergiesColumn), statement.getString(addressColumn), statement.getString(uidColumn), ((int) statement.getLong(lunarBirthdayColumn)) != 0, statement.getString(realNameColumn), statement.getString(scopeColumn), statement.getString(cityColumn), statement.getString(occupationColumn), statement.isNull(heightCmColumn) ? null : Double.valueOf(statement.getDouble(heightCmColumn)), statement.getString(medicationsColumn), statement.getString(conditionsColumn), statement.getString(eyesightColumn));
            }
            return null;
        } finally {
            statement.close();
        }
    }

    /**
     * Loads one plan entry by its own id, or null when none matches.
     */
    private Object loadPlanEntry(Object db) {
        long id = this.entityId;
        Database database = (Database) db;
        Cursor2 statement = database.compileStatement("SELECT * FROM plan_entries WHERE id = ?");
        try {
            statement.bindLong(1, id);
            int idColumn = AppUiUtils.getColumnIndexOrThrow(statement, "id");
            int planIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "planId");
            int typeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "type");
            int periodColumn = AppUiUtils.getColumnIndexOrThrow(statement, "period");
            int dateColumn = AppUiUtils.getColumnIndexOrThrow(statement, "date");
            int amountColumn = AppUiUtils.getColumnIndexOrThrow(statement, "amount");
            int dataColumn = AppUiUtils.getColumnIndexOrThrow(statement, "data");
            int createdAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "createdAt");
            int uidColumn = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
            if (statement.next()) {
                // A plan entry must have a date. A NULL column, or a null result from the
                // conversion, aborts the read with IllegalStateException, and the finally block
                // still closes the statement.
                LocalDate date = CredentialHelper.fromEpochDayOrNull(statement.isNull(dateColumn) ? null : statement.getLong(dateColumn));
                if (date == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                // period and amount are optional. amount becomes a boxed Long, or null, rather
                // than being narrowed.
                return new PlanEntryEntity(statement.getLong(idColumn), statement.getLong(planIdColumn), statement.getString(typeColumn), statement.isNull(periodColumn) ? null : Integer.valueOf((int) statement.getLong(periodColumn)), date, statement.isNull(amountColumn) ? null : statement.getLong(amountColumn), statement.getString(dataColumn), statement.getLong(createdAtColumn), statement.getString(uidColumn));
            }
            return null;
        } finally {
            statement.close();
        }
    }

    /**
     * Loads every entry of the plan whose id is entityId. Each row goes through the same mapping
     * and date check as loadPlanEntry.
     */
    private Object loadPlanEntries(Object db) {
        long id = this.entityId;
        Database database = (Database) db;
        // Sorting by date, then createdAt, then uid makes entries on the same date and creation
        // time keep a repeatable order.
        Cursor2 statement = database.compileStatement("SELECT * FROM plan_entries WHERE planId = ? ORDER BY date, createdAt, uid");
        try {
            statement.bindLong(1, id);
            int idColumn = AppUiUtils.getColumnIndexOrThrow(statement, "id");
            int planIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "planId");
            int typeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "type");
            int periodColumn = AppUiUtils.getColumnIndexOrThrow(statement, "period");
            int dateColumn = AppUiUtils.getColumnIndexOrThrow(statement, "date");
            int amountColumn = AppUiUtils.getColumnIndexOrThrow(statement, "amount");
            int dataColumn = AppUiUtils.getColumnIndexOrThrow(statement, "data");
            int createdAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "createdAt");
            int uidColumn = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
            List<PlanEntryEntity> entries = new ArrayList<>();
            while (statement.next()) {
                // A single entry with a NULL date throws, and the partly built list is discarded,
                // so the caller gets either every entry or an exception.
                LocalDate date = CredentialHelper.fromEpochDayOrNull(statement.isNull(dateColumn) ? null : statement.getLong(dateColumn));
                if (date == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                entries.add(new PlanEntryEntity(statement.getLong(idColumn), statement.getLong(planIdColumn), statement.getString(typeColumn), statement.isNull(periodColumn) ? null : Integer.valueOf((int) statement.getLong(periodColumn)), date, statement.isNull(amountColumn) ? null : statement.getLong(amountColumn), statement.getString(dataColumn), statement.getLong(createdAtColumn), statement.getString(uidColumn)));
            }
            return entries;
        } finally {
            statement.close();
        }
    }

    /**
     * Loads one plan by id, or null when no row matches.
     */
    private Object loadPlan(Object db) {
        long id = this.entityId;
        Database database = (Database) db;
        Cursor2 statement = database.compileStatement("SELECT * FROM plans WHERE id = ?");
        try {
            statement.bindLong(1, id);
            int idColumn = AppUiUtils.getColumnIndexOrThrow(statement, "id");
            int kindColumn = AppUiUtils.getColumnIndexOrThrow(statement, "kind");
            int titleColumn = AppUiUtils.getColumnIndexOrThrow(statement, "title");
            int paramsColumn = AppUiUtils.getColumnIndexOrThrow(statement, "params");
            int statusColumn = AppUiUtils.getColumnIndexOrThrow(statement, "status");
            int remindTimeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "remindTime");
            int logExpenseColumn = AppUiUtils.getColumnIndexOrThrow(statement, "logExpense");
            int personIdColumn = AppUiUtils.getColumnIndexOrThrow(statement, "personId");
            int noteColumn = AppUiUtils.getColumnIndexOrThrow(statement, "note");
            int createdAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "createdAt");
            int updatedAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "updatedAt");
            int uidColumn = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
            if (statement.next()) {
                // remindTime and personId are optional and map NULL to null. logExpense is an
                // integer flag read as a boolean.
                return new PlanEntity(statement.getLong(idColumn), statement.getString(kindColumn), statement.getString(titleColumn), statement.getString(paramsColumn), statement.getString(statusColumn), statement.isNull(remindTimeColumn) ? null : Integer.valueOf((int) statement.getLong(remindTimeColumn)), ((int) statement.getLong(logExpenseColumn)) != 0, statement.isNull(personIdColumn) ? null : statement.getLong(personIdColumn), statement.getString(noteColumn), statement.getLong(createdAtColumn), statement.getLong(updatedAtColumn), statement.getString(uidColumn));
            }
            return null;
        } finally {
            statement.close();
        }
    }

    /**
     * Loads one reminder by id, or null when no row matches.
     */
    private Object loadReminder(Object db) {
        long id = this.entityId;
        Database database = (Database) db;
        Cursor2 statement = database.compileStatement("SELECT * FROM reminders WHERE id = ?");
        try {
            statement.bindLong(1, id);
            int idColumn = AppUiUtils.getColumnIndexOrThrow(statement, "id");
            int titleColumn = AppUiUtils.getColumnIndexOrThrow(statement, "title");
            int noteColumn = AppUiUtils.getColumnIndexOrThrow(statement, "note");
            int dateColumn = AppUiUtils.getColumnIndexOrThrow(statement, "date");
            int repeatColumn = AppUiUtils.getColumnIndexOrThrow(statement, "repeat");
            int doneColumn = AppUiUtils.getColumnIndexOrThrow(statement, "done");
            int createdAtColumn = AppUiUtils.getColumnIndexOrThrow(statement, "createdAt");
            int timeColumn = AppUiUtils.getColumnIndexOrThrow(statement, "time");
            int uidColumn = AppUiUtils.getColumnIndexOrThrow(statement, "uid");
            if (statement.next()) {
                // As with plan entries, a reminder must have a date. A NULL date throws
                // IllegalStateException instead of producing an entity without one.
                LocalDate date = CredentialHelper.fromEpochDayOrNull(statement.isNull(dateColumn) ? null : statement.getLong(dateColumn));
                if (date == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                // time is optional and maps NULL to null. done becomes true for any non-zero
                // value, so a reminder marked by case 22 reads back as done.
                return new ReminderEntity(statement.getLong(idColumn), statement.getString(titleColumn), statement.getString(noteColumn), date, statement.getString(repeatColumn), ((int) statement.getLong(doneColumn)) != 0, statement.getLong(createdAtColumn), statement.isNull(timeColumn) ? null : Integer.valueOf((int) statement.getLong(timeColumn)), statement.getString(uidColumn));
            }
            return null;
        } finally {
            statement.close();
        }
    }

    /**
     * Deletes reminders whose id matches entityId.
     */
    private Object deleteReminder(Object db) {
        long id = this.entityId;
        Database database = (Database) db;
        Cursor2 statement = database.compileStatement("DELETE FROM reminders WHERE id = ?");
        try {
            statement.bindLong(1, id);
            // Stepping executes the DELETE; the result of next() is not used.
            statement.next();
            // Returning inside try still runs the finally block, so the statement is closed before
            // the caller receives Unit2.INSTANCE.
            return Unit2.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
