/*
 * Stores the task executor, the foreground processor and the WorkSpecDao taken from the given
 * WorkDatabase. The static block looks up the "WMFgUpdater" key once, when the class loads.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class WorkForegroundUpdater {

    public final TaskExecutor mTaskExecutor;
    public final ForegroundProcessor mForegroundProcessor;
    public final WorkSpecDao mWorkSpecDao;

    static {
        StringKeyLookup.lookup("WMFgUpdater");
    }

    public WorkForegroundUpdater(
            WorkDatabase workDatabase,
            ForegroundProcessor foregroundProcessor,
            TaskExecutor taskExecutor) {
        mTaskExecutor = taskExecutor;
        mForegroundProcessor = foregroundProcessor;
        // Only the DAO is kept; the WorkDatabase itself is not stored.
        mWorkSpecDao = workDatabase.workSpecDao();
    }
}
