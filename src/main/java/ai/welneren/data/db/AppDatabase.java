/*
 * Declares the app's database as an abstract class with one abstract accessor per DAO type, which
 * a subclass must implement, plus many final aliases that each forward to one of those accessors,
 * so several names return whatever a single accessor returns. Two DAOs, for notes and the sync
 * roster, are not abstract: they are built here on first request under the instance's lock and
 * then kept in fields. Static members hold a set of table names, the ordered chain of schema
 * migration steps and one shared Converters instance.
 */
package ai.welneren.data.db;

import java.util.Set;

import unnamed.ConversationDao;
import unnamed.Companion2;
import unnamed.DocumentStore;
import unnamed.ByteArrays;
import unnamed.GoalDao;
import unnamed.ExpenseDao;
import unnamed.InboxRepository;
import unnamed.HealthDao;
import unnamed.MigrationBase;
import unnamed.MigrationStep;
import unnamed.Converters;
import unnamed.MessageDao;
import unnamed.MemoryDao2;
import unnamed.NoteDao;
import unnamed.SyncDeviceDao;
import unnamed.FamilyRepository;
import unnamed.MoodsRepository;
import unnamed.PersonDao;
import unnamed.PlanDao;
import unnamed.ProfileDao;
import unnamed.ReminderDao;
import unnamed.RoomDatabase;
import unnamed.ActionLogDao;
import unnamed.TransactionResult;

/**
 * Every final alias below reaches its DAO only through one of the abstract accessors, so a
 * subclass controls what each alias returns only by implementing those accessors; the aliases
 * themselves cannot be overridden.
 */
public abstract class AppDatabase extends RoomDatabase {

    public static final Companion2 Companion = new Companion2();

    public AppDatabase() {
        super();
    }

    public abstract GoalDao goals();

    public abstract ConversationDao conversation();

    public abstract MessageDao message();

    public abstract MemoryDao2 memory();

    public abstract DocumentStore document();

    public abstract PersonDao person();

    public abstract ReminderDao reminder();

    public abstract InboxRepository inbox();

    public abstract ExpenseDao expense();

    public abstract MoodsRepository moods();

    public abstract HealthDao health();

    /** Everything the agent has done on the user's behalf. */
    public abstract ActionLogDao actionLog();

    /** The household the phone belongs to. */
    public abstract FamilyRepository family();

    /** Durable facts about the user. */
    public abstract ProfileDao profile();

    /** Plans and their calendar entries. */
    public abstract PlanDao plan();

    /**
     * The accessor that assetDao, assetFieldDao and assetVaultDao all forward to; its declared
     * type is TransactionResult rather than a class named like a DAO.
     */
    public abstract TransactionResult asset();

    /** The profile entries under the short name the settings screen calls. */
    public final ProfileDao C() {
        return profile();
    }

    public final PersonDao personDao() {
        return person();
    }

    public final DocumentStore documentDao() {
        return document();
    }

    /** The documents DAO under the name the documents row reads (DocumentCardComponents.documentSection). */
    public final DocumentStore v() {
        return document();
    }

    /** The documents DAO under the name the vault list reads. */
    public final DocumentStore inferenceDao() {
        return document();
    }

    public final ExpenseDao journalDao() {
        return expense();
    }

    /**
     * Unlike the other aliases, this one forwards to the hand-built noteDao() rather than to an
     * abstract accessor, so it shares the instance that method caches.
     */
    public final NoteDao quickNoteDao() {
        return noteDao();
    }

    public final ExpenseDao expenseDao() {
        return expense();
    }

    public final MessageDao messageDao() {
        return message();
    }

    public final InboxRepository inboxDao() {
        return inbox();
    }

    public final MoodsRepository moodDao() {
        return moods();
    }

    public final FamilyRepository familyDao() {
        return family();
    }

    public final GoalDao goalDao() {
        return goals();
    }

    public final ConversationDao conversationDao() {
        return conversation();
    }

    public final MemoryDao2 memoryDao() {
        return memory();
    }

    public final ReminderDao reminderDao() {
        return reminder();
    }

    public final ReminderDao taskDao() {
        return reminder();
    }

    public final HealthDao healthDao() {
        return health();
    }

    public final HealthDao healthRecordDao() {
        return health();
    }

    public final HealthDao healthRecords() {
        return health();
    }

    /**
     * healthDao, healthRecordDao, healthRecords and mealDao all forward to health(), so meal and
     * health-record callers work with the same DAO type.
     */
    public final HealthDao mealDao() {
        return health();
    }

    public final ActionLogDao actionLogDao() {
        return actionLog();
    }

    /**
     * mainDao and briefingDao, like actionLogDao, return actionLog(), so a change to that accessor
     * affects all three names.
     */
    public final ActionLogDao mainDao() {
        return actionLog();
    }

    public final ActionLogDao briefingDao() {
        return actionLog();
    }

    public final ProfileDao profileDao() {
        return profile();
    }

    public final ProfileDao profileEntryDao() {
        return profile();
    }

    public final ProfileDao profileEntries() {
        return profile();
    }

    /** The people under the name the document lookup reads the other people's names from. */
    public final PersonDao scratchNoteDao() {
        return person();
    }

    /**
     * userCardDao, cardDao, C, settingsDao and the other profile aliases all end in profile().
     */
    public final ProfileDao userCardDao() {
        return profile();
    }

    public final ProfileDao cardDao() {
        return profile();
    }

    /** The profile entries under the name the startup's settings collection uses. */
    public final ProfileDao settingsDao() {
        return profile();
    }

    public final PlanDao planDao() {
        return plan();
    }

    /** The people under the name the plan page reads them by (AppUtils.renderDailySchedule; its header, PaymentRowContent, names the plan's person). */
    public final PersonDao accountDao() {
        // Goes through personDao() rather than calling person() directly; the result is the same
        // today, but any change to personDao() would carry over to this alias.
        return personDao();
    }

    public final TransactionResult assetDao() {
        return asset();
    }

    public final TransactionResult assetFieldDao() {
        return asset();
    }

    public final TransactionResult assetVaultDao() {
        return asset();
    }

    public final DocumentStore documentStore() {
        return document();
    }

    public final InboxRepository inboxRepository() {
        return inbox();
    }

    public final MoodsRepository moodsRepository() {
        return moods();
    }

    public final FamilyRepository familyRepository() {
        return family();
    }

    public final FamilyRepository familyMemberDao() {
        return family();
    }

    public final FamilyRepository familyDeviceDao() {
        return family();
    }

    /**
     * The field and the method share the name noteDao; noteDao() calls the method and noteDao
     * alone reads this field, which stays null until the first call and is never reset.
     */
    private NoteDao noteDao;

    /** The notes DAO, made on first use. */
    public final synchronized NoteDao noteDao() {
        // Because the method is synchronized, concurrent first callers get one NoteDao built with
        // this database instead of each building and storing its own.
        if (noteDao == null) {
            noteDao = new NoteDao(this);
        }
        return noteDao;
    }

    /**
     * Cache for syncContext(), with the same pattern as noteDao: null until the first call, then
     * kept for the life of this database object.
     */
    private SyncDeviceDao syncDeviceDao;

    /** The sync roster's DAO, made on first use. */
    public final synchronized SyncDeviceDao syncContext() {
        if (syncDeviceDao == null) {
            syncDeviceDao = new SyncDeviceDao(this);
        }
        return syncDeviceDao;
    }

    /**
     * Holds fifteen names, fewer than the twenty-eight the subclass registers with its
     * invalidation tracker; action_logs, inbox and the family, plan and asset tables are among
     * those absent here.
     */
    public static final Set TABLE_NAMES = ByteArrays.toSet(new String[]{
            "people", "goals", "conversations", "memories",
            "documents", "reminders", "expenses", "moods",
            "health_records", "meals", "notes", "goal_steps",
            "user_cards", "profile", "messages"
    });

    /**
     * Thirteen steps in which each start version equals the previous step's end, so the chain runs
     * without gaps from version 1 to version 14; a later schema version would need another step
     * appended that starts at 14.
     */
    public static final MigrationBase[] MIGRATIONS = new MigrationBase[] {
            new MigrationStep(1, 2, (byte)14),
            new MigrationStep(2, 3, (byte)15),
            new MigrationStep(3, 4, (byte)16),
            new MigrationStep(4, 5, (byte)17),
            new MigrationStep(5, 6, (byte)18),
            new MigrationStep(6, 7, (byte)19),
            new MigrationStep(7, 8, (byte)20),
            new MigrationStep(8, 9, (byte)21),
            new MigrationStep(9, 10, (byte)22),
            new MigrationStep(10, 11, (byte)10),
            new MigrationStep(11, 12, (byte)11),
            new MigrationStep(12, 13, (byte)12),
            new MigrationStep(13, 14, (byte)13)
    };

    /**
     * One Converters instance, created when the class loads and shared by every user of this
     * field.
     */
    public static final Converters CONVERTERS = new Converters();
}
