/*
 * Supplies the concrete database: each abstract DAO accessor reads a per-DAO LazyValue whose
 * DaoFactory receives this database and a byte tag, then casts the value to the DAO type. The
 * other overrides return an empty list from e() and an empty set from j(), map all sixteen DAO
 * classes to one shared value, create the open-helper delegate, and register twenty-eight table
 * names with the invalidation tracker. clearAllTables passes the same twenty-eight names to a
 * worker through TaskRunner.runBlocking.
 */
package ai.welneren.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.FamilyRepository;
import unnamed.DocumentStore;
import unnamed.TaskRunner;
import unnamed.HealthDao;
import unnamed.ExpenseDao;
import unnamed.TransactionResult;
import unnamed.InboxRepository;
import unnamed.OpenHelper;
import unnamed.OpenHelperDelegate;
import unnamed.ConversationDao;
import unnamed.ActionLogDao;
import unnamed.PersonDao;
import unnamed.PlanDao;
import unnamed.MoodsRepository;
import unnamed.MessageDao;
import unnamed.ContinuationWorker;
import unnamed.ReflectionHolder;
import unnamed.ProfileDao;
import unnamed.GoalDao;
import unnamed.InvalidationTracker;
import unnamed.LazyValue;
import unnamed.DaoFactory;
import unnamed.MemoryDao2;
import unnamed.ReminderDao;
import unnamed.xs1;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Across the sixteen factory fields the tags run from 0 to 15, each used once, and each tag
     * must agree with the cast in the matching accessor, since a mismatch surfaces only as a
     * ClassCastException when that accessor is called.
     */
    public final LazyValue goalDao = new LazyValue(new DaoFactory(this, /* GoalDao */ (byte) 6));

    public final LazyValue conversationDao = new LazyValue(new DaoFactory(this, /* ConversationDao */ (byte) 7));

    public final LazyValue messageDao = new LazyValue(new DaoFactory(this, /* MessageDao */ (byte) 0));

    public final LazyValue memoryDao = new LazyValue(new DaoFactory(this, /* MemoryDao2 */ (byte) 13));

    public final LazyValue documentDao = new LazyValue(new DaoFactory(this, /* DocumentStore */ (byte) 14));

    public final LazyValue personDao = new LazyValue(new DaoFactory(this, /* PersonDao */ (byte) 15));

    public final LazyValue reminderDao = new LazyValue(new DaoFactory(this, /* ReminderDao */ (byte) 1));

    public final LazyValue inboxDao = new LazyValue(new DaoFactory(this, /* InboxRepository */ (byte) 2));

    public final LazyValue expenseDao = new LazyValue(new DaoFactory(this, /* ExpenseDao */ (byte) 3));

    public final LazyValue moodsDao = new LazyValue(new DaoFactory(this, /* MoodsRepository */ (byte) 4));

    public final LazyValue healthDao = new LazyValue(new DaoFactory(this, /* HealthDao */ (byte) 5));

    public final LazyValue actionLogDao = new LazyValue(new DaoFactory(this, /* ActionLogDao */ (byte) 8));

    public final LazyValue familyDao = new LazyValue(new DaoFactory(this, /* FamilyRepository */ (byte) 9));

    public final LazyValue profileDao = new LazyValue(new DaoFactory(this, /* ProfileDao */ (byte) 10));

    public final LazyValue planDao = new LazyValue(new DaoFactory(this, /* PlanDao */ (byte) 11));

    public static final int DEFAULT_INDEX = 0;

    /**
     * Instance field initializers run in textual order during construction, so this factory, like
     * the others, receives this before the constructor body runs, even though it is declared after
     * the static DEFAULT_INDEX.
     */
    public final LazyValue assetDao = new LazyValue(new DaoFactory(this, /* TransactionResult */ (byte) 12));

    public AppDatabase_Impl() {
        super();
    }

    @Override
    public GoalDao goals() {
        // Every accessor has this shape: getValue on its LazyValue field, then a cast to the
        // declared DAO type.
        return (GoalDao) this.goalDao.getValue();
    }

    @Override
    public ConversationDao conversation() {
        return (ConversationDao) this.conversationDao.getValue();
    }

    @Override
    public MessageDao message() {
        return (MessageDao) this.messageDao.getValue();
    }

    @Override
    public MemoryDao2 memory() {
        return (MemoryDao2) this.memoryDao.getValue();
    }

    @Override
    public DocumentStore document() {
        return (DocumentStore) this.documentDao.getValue();
    }

    @Override
    public PersonDao person() {
        return (PersonDao) this.personDao.getValue();
    }

    @Override
    public ReminderDao reminder() {
        return (ReminderDao) this.reminderDao.getValue();
    }

    @Override
    public InboxRepository inbox() {
        return (InboxRepository) this.inboxDao.getValue();
    }

    @Override
    public ExpenseDao expense() {
        return (ExpenseDao) this.expenseDao.getValue();
    }

    @Override
    public MoodsRepository moods() {
        return (MoodsRepository) this.moodsDao.getValue();
    }

    @Override
    public HealthDao health() {
        return (HealthDao) this.healthDao.getValue();
    }

    @Override
    public ActionLogDao actionLog() {
        return (ActionLogDao) this.actionLogDao.getValue();
    }

    @Override
    public FamilyRepository family() {
        return (FamilyRepository) this.familyDao.getValue();
    }

    @Override
    public ProfileDao profile() {
        return (ProfileDao) this.profileDao.getValue();
    }

    @Override
    public PlanDao plan() {
        return (PlanDao) this.planDao.getValue();
    }

    /**
     * Ignores the map it is given and returns a new empty list on every call.
     */
    @Override
    public List e(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public Set j() {
        // A new LinkedHashSet each call, so a caller that changes it does not affect what later
        // calls return.
        return new LinkedHashSet();
    }

    @Override
    public LinkedHashMap k() {
        // Keys are the Kotlin class objects of all sixteen DAO types behind the abstract
        // accessors, in insertion order; NoteDao and SyncDeviceDao, which the base class builds
        // itself, have no entry.
        LinkedHashMap result = new LinkedHashMap();
        // No DAO needs a type converter.
        xs1 noConverters = xs1.U;
        result.put(ReflectionHolder.createKotlinClass(MessageDao.class), noConverters);
        result.put(ReflectionHolder.createKotlinClass(MemoryDao2.class), noConverters);
        result.put(ReflectionHolder.createKotlinClass(DocumentStore.class), noConverters);
        result.put(ReflectionHolder.createKotlinClass(PersonDao.class), noConverters);
        result.put(ReflectionHolder.createKotlinClass(ReminderDao.class), noConverters);
        result.put(ReflectionHolder.createKotlinClass(InboxRepository.class), noConverters);
        result.put(ReflectionHolder.createKotlinClass(ExpenseDao.class), noConverters);
        result.put(ReflectionHolder.createKotlinClass(MoodsRepository.class), noConverters);
        result.put(ReflectionHolder.createKotlinClass(HealthDao.class), noConverters);
        result.put(ReflectionHolder.createKotlinClass(GoalDao.class), noConverters);
        result.put(ReflectionHolder.createKotlinClass(ConversationDao.class), noConverters);
        result.put(ReflectionHolder.createKotlinClass(ActionLogDao.class), noConverters);
        result.put(ReflectionHolder.createKotlinClass(FamilyRepository.class), noConverters);
        result.put(ReflectionHolder.createKotlinClass(ProfileDao.class), noConverters);
        result.put(ReflectionHolder.createKotlinClass(PlanDao.class), noConverters);
        result.put(ReflectionHolder.createKotlinClass(TransactionResult.class), noConverters);
        return result;
    }

    @Override
    public TransactionResult asset() {
        // Same as the other accessors: reads assetDao, whose factory has tag 12, and casts the
        // value to TransactionResult.
        return (TransactionResult) this.assetDao.getValue();
    }

    @Override
    public OpenHelper createOpenDelegate() {
        // Builds a new delegate bound to this database on every call; this method keeps no
        // reference to it.
        return new OpenHelperDelegate(this);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Both maps are passed empty, so the tracker receives no shadow-table or view entries;
        // this list and the array in clearAllTables hold the same twenty-eight names in the same
        // order, and a table added to the schema must be added to both by hand.
        return new InvalidationTracker(this, shadowTablesMap, viewTables,
                "conversations", "messages", "memories", "documents", "people",
                "reminders", "inbox", "expenses", "moods", "health_records", "meals",
                "notes", "goals", "goal_steps", "user_cards", "profile", "action_logs",
                "briefings", "family_meta", "family_members", "family_devices", "sync_roster",
                "plans", "plan_entries", "assets", "asset_fields",
                "asset_relations", "asset_vault");
    }

    @Override
    public void clearAllTables() {
        // A new array on each call, holding the tracker's twenty-eight table names.
        String[] tableNames = new String[] {
                "conversations", "messages", "memories", "documents", "people",
                "reminders", "inbox", "expenses", "moods", "health_records", "meals",
                "notes", "goals", "goal_steps", "user_cards", "profile", "action_logs",
                "briefings", "family_meta", "family_members", "family_devices", "sync_roster",
                "plans", "plan_entries", "assets", "asset_fields",
                "asset_relations", "asset_vault"
        };
        this.a();
        this.b();
        // The worker receives this database, the array, null and a byte tag, and is handed to
        // TaskRunner.runBlocking instead of being started in the background by this method; a()
        // and b() always run before it.
        TaskRunner.runBlocking(new ContinuationWorker(this, tableNames, null, (byte)21));
    }
}
