/*
 * Loads or saves one piece of app data and publishes the result into a Compose MutableState. The
 * constructor's type byte picks the branch that invoke runs, and any value outside 0 to 7 loads
 * the owner state. Branches 5 and 6 read inputState with !!, so it must be non-null for them.
 * Blocking work is handed to Dispatchers.IO through withContext, and outputState is written once
 * that work returns.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableState2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileNameLoadCoroutine(
    private val dependencies: AppServices,
    private val inputState: MutableState2<Any?>?,
    private val outputState: MutableState2<Any?>,
    private val type: Byte,
) {
    /**
     * This constructor leaves inputState null, so it cannot serve types 5 or 6.
     */
    constructor(
        dependencies: AppServices,
        outputState: MutableState2<Any?>,
        type: Byte,
    ) : this(dependencies, null, outputState, type)

    // Each instance runs one of the loaders below, chosen by its type.
    suspend operator fun invoke(scope: CoroutineScope) {
        // For example, a type of 8 or -1 reaches the else branch.
        when (type.toInt()) {
            0 -> loadAccountState()
            1 -> loadList()
            2 -> loadSet()
            3 -> loadSetFromDefaults()
            4 -> syncStates()
            5 -> loadDisabled()
            6 -> saveNumber()
            7 -> loadProviders()
            else -> loadOwnerState()
        }
    }

    private suspend fun loadAccountState() {
        outputState.value = dependencies.cloudAccounts.fetchPayload()
    }

    private suspend fun loadList() {
        outputState.value = withContext(Dispatchers.IO, ServicesIoTask(dependencies, 2))
    }

    private suspend fun loadSet() {
        outputState.value = dependencies.cloudClient.entryStore.readEntries()
    }

    private suspend fun loadSetFromDefaults() {
        outputState.value = withContext(Dispatchers.IO, ServicesIoTask(dependencies, 3))
    }

    private suspend fun syncStates() {
        withContext(Dispatchers.IO, StateSyncTask(dependencies, inputState, outputState))
    }

    private suspend fun loadDisabled() {
        // inputState works as a done flag: once it is true, later runs return at once without
        // reading the database.
        if ((inputState!!.value as Boolean)) {
            return
        }

        val selfProfile = dependencies.database.profileEntries().getAll().firstOrNull {
            it.key == "self_real_name"
        }
        // A missing or blank entry becomes an empty string, which selects the fallback text.
        val summary = selfProfile?.value?.trim().orEmpty()
        val name = if (summary.isEmpty()) {
            LocalizedContextHolder.getString2(2131690195)
        } else {
            // Chinese names are shortened to their first character, others to their first word.
            val shortName = if (LocaleProvider.getLocale() == "zh") {
                summary.take(1)
            } else {
                // The text was trimmed first, so the split yields no empty leading token, and "Jo
                // Smith" gives "Jo".
                summary.split(Regex("\\s+")).first()
            }
            LocalizedContextHolder.getString2(2131690196, shortName)
        }
        outputState.value = name
        inputState.value = true
    }

    private suspend fun saveNumber() {
        // Unparseable text falls back to 0.0, so "abc" is saved as 0.0 and "2.5" as 2.5.
        val value = (inputState!!.value as String).toDoubleOrNull() ?: 0.0
        dependencies.modelService.update(ValueUpdate(value))
        outputState.value = false
    }

    private suspend fun loadProviders() {
        outputState.value = dependencies.modelService.loadProviders()
    }

    private suspend fun loadOwnerState() {
        val ownerService = dependencies.ownerService
        outputState.value = withContext(Dispatchers.IO, OwnerStateTask(ownerService, 0))
    }
}
