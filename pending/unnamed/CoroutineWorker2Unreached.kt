/*
 * Loads a provider's settings rows into a Compose state holder, but only when an entry and a
 * toggle are both present and switched on. The secondary constructor packs its arguments into
 * positional slots that runSettings reads back by cast: provider in extra0, entry in extra3,
 * toggle in extra4, services in extra5 and rows in extra6. run ignores its receiver and goes
 * straight to runSettings.
 */
package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.FamilyMemberEntity
import ai.welneren.data.db.FamilyMetaEntity
import ai.welneren.data.db.GoalEntity
import ai.welneren.data.db.GoalStepEntity
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Task 6 of CoroutineWorker2 (a provider's settings rows): nothing in the project creates it; it waits here verbatim until its creator exists.
@Suppress("UNCHECKED_CAST")
abstract class CoroutineWorker2Unreached private constructor(
    private val caseIndex: Byte,
    private val extra0: Any?,
    private val extra1: Any?,
    private val extra2: Any?,
    private val extra3: Any?,
    private val extra4: Any?,
    private val extra5: Any?,
    private val extra6: Any?
) {

    /**
     * The slot order here must match the casts in runSettings, or those casts throw
     * ClassCastException.
     */
    constructor(
        entry: SettingEntry?,
        toggle: FeatureToggle?,
        services: AppServices,
        provider: String,
        rows: MutableState<List<*>>
    ) : this(6, provider, null, null, entry, toggle, services, rows)

    suspend fun run(receiver: Any?): Any? =
        when (caseIndex.toInt()) {
            else -> runSettings()
        }

    private suspend fun runSettings(): Any? {
        val entry = extra3 as SettingEntry?
        if (entry == null || !entry.enabled) {
            return Unit
        }
        val toggle = extra4 as FeatureToggle?
        if (toggle == null || !toggle.active) {
            return Unit
        }
        val rows = extra6 as MutableState<List<*>>
        val services = extra5 as AppServices
        val mapper = services.entryMapper
        val response = services.connections.fetch(extra0 as String, null)
        // The mapped result replaces the whole list. If fetch throws, this line is skipped and
        // rows keep their previous value.
        rows.value = mapper.map(response)
        return Unit
    }
}
