package unnamed;

/** The copy of WorkManager's preference DAO: its insert adapter writes the Preference table's rows. */
public final class PreferenceDao {
    public final RoomDatabase database;
    public final DatabaseEntityInserter insertAdapter = new DatabaseEntityInserter((byte) 27);

    public PreferenceDao(RoomDatabase database) {
        this.database = database;
    }
}
