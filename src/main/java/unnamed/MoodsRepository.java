/*
 * Exposes moods as a Flow by passing the database, the table name moods and a query bound to this
 * repository to Painting.observe.
 */
package unnamed;

public final class MoodsRepository {
    public static final MoodsRepositoryCompanion Companion = new MoodsRepositoryCompanion();
    public final RoomDatabase dataStore;
    public final DatabaseEntityInserter moodsHelper;

    public MoodsRepository(RoomDatabase dataStore) {
        this.dataStore = dataStore;
        this.moodsHelper = new DatabaseEntityInserter(this, (byte) 22);
    }

    public final Flow observeMoods() {
        return Painting.observe(this.dataStore, new String[]{"moods"}, new DaoQueryFunction(this));
    }
}
