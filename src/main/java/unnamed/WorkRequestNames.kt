package unnamed

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

// WorkManager's request builders, data and unique-work calls under the short names the files use.

typealias x14 = OneTimeWorkRequest

typealias ay1 = ExistingWorkPolicy

/** What a request is built from: g the initial delay in milliseconds, e its input. */
class WorkRequestSpec {
    @JvmField var g: Long = 0

    @JvmField var e: WorkInput? = null
}

/** A work request builder; c is its spec. */
abstract class WorkRequestBuilder(@JvmField val c: Any) {
    abstract fun a(): Any
}

/** A one-time request for [worker]. */
class OneTimeRequestBuilder(private val worker: Class<out ListenableWorker>, kind: Byte) : WorkRequestBuilder(WorkRequestSpec()) {
    override fun a(): x14 {
        val spec = c as WorkRequestSpec
        val builder = OneTimeWorkRequest.Builder(worker).setInitialDelay(spec.g, TimeUnit.MILLISECONDS)
        spec.e?.let { builder.setInputData(it.real) }
        return builder.build()
    }
}

/** A Data builder: U holds the values by key. */
class WorkDataBuilder(kind: Byte) {
    @JvmField val U: MutableMap<String, Any?> = LinkedHashMap()

    fun e(value: Any?, key: String) {
        U[key] = value
    }
}

/** Work input made of [values]. */
class WorkInput(values: Map<String, Any?>) {
    @JvmField val real: Data = Data.Builder().putAll(values).build()
}

/** The app's WorkManager. */
class AppWorkManager(@JvmField val real: WorkManager) {
    fun a(name: String): Operation = real.cancelUniqueWork(name)

    companion object {
        @JvmStatic
        fun b(context: Context): AppWorkManager = AppWorkManager(WorkManager.getInstance(context))
    }
}

/** Unique work [name] made of [work]; a() enqueues it under [policy]. */
class UniqueWork(
    private val workManager: AppWorkManager,
    private val name: String,
    private val policy: ay1,
    private val work: List<x14>,
    mask: Int,
) {
    fun a(): Operation = workManager.real.enqueueUniqueWork(name, policy, work)
}
