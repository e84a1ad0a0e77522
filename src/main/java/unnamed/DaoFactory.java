/*
 * Builds the database's DAO or repository of one kind when invoked: the byte chosen at
 * construction picks which of sixteen classes to create over the held database, and each call
 * makes a new instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes the database's DAO of one kind on first use; the kind is the one AppDatabase_Impl passes. */
public final class DaoFactory implements Function0<Object> {
    public final RoomDatabase database;
    public final byte kind;

    public DaoFactory(RoomDatabase database, byte kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kinds 0 to 14 each pick one class. Any other byte, including a negative one, takes the
        // default branch, so 15 and 99 both give a PersonDao.
        switch (kind) {
            case 0: return new MessageDao(database);
            case 1: return new ReminderDao(database);
            // Only this branch needs the database to be an AppDatabase; any other RoomDatabase
            // makes the cast throw ClassCastException.
            case 2: return new InboxRepository((ai.welneren.data.db.AppDatabase) database);
            case 3: return new ExpenseDao(database);
            case 4: return new MoodsRepository(database);
            case 5: return new HealthDao(database);
            case 6: return new GoalDao(database);
            case 7: return new ConversationDao(database);
            case 8: return new ActionLogDao(database);
            case 9: return new FamilyRepository(database);
            case 10: return new ProfileDao(database);
            case 11: return new PlanDao(database);
            case 12: return new TransactionResult(database);
            case 13: return new MemoryDao2(database);
            case 14: return new DocumentStore(database);
            default: return new PersonDao(database);
        }
    }
}
