package ai.welneren.sync

import ai.welneren.WelnerenApp
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/** Runs one sync round of the app's SyncManager when WorkManager schedules it; a failure is retried later. */
class SyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = performSync()

    suspend fun performSync(): Result = try {
        (applicationContext as WelnerenApp).getContainer().cloudAccounts.sync()
        Result.success()
    } catch (e: Exception) {
        Log.w("WelnerenSync", "scheduled sync failed", e)
        Result.retry()
    }
}
