package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkForegroundUpdater {

    public final TaskExecutor mTaskExecutor;
    public final ForegroundProcessor mForegroundProcessor;
    public final WorkSpecDao mWorkSpecDao;

    static {
        // Runs once, when the class is loaded.
        StringKeyLookup.lookup("WMFgUpdater");
    }

    public WorkForegroundUpdater(
            WorkDatabase workDatabase,
            ForegroundProcessor foregroundProcessor,
            TaskExecutor taskExecutor) {
        mTaskExecutor = taskExecutor;
        mForegroundProcessor = foregroundProcessor;
        // Only the work spec DAO is kept; the database reference itself is not stored.
        mWorkSpecDao = workDatabase.y();
    }
}
