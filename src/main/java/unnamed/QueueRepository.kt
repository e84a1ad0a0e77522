package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The family's "waiting to sync" screen (ComposeUtils.QueueScreen) shows
 * state's items and finishes once none is left; the family join screen builds its pairing session
 * (JoinSession, as PairingSession) on session().client, the name its request carries. The items are the family outbox's ops that have not reached the relay yet,
 * read again whenever the family's state changes (each local change and each sync round).
 */
class QueueRepository(private val familySync: FamilySync, scope: CoroutineScope) {
    private val mutableState = MutableStateFlow(QueueState(emptyList()))
    @JvmField val state: StateFlow<QueueState> = mutableState

    /** The name this device's user goes by in the family (the nickname or real name; else the device's name). */
    @Volatile private var selfName: String? = null

    init {
        scope.launch { familySync.state.collect { refresh() } }
    }

    /** This device as the family knows it: the name a join's request carries to the inviting device ("Request sent to ..."). */
    fun session(): QueueSession = QueueSession(selfName ?: familySync.deviceName())

    suspend fun refresh() {
        selfName = withContext(Dispatchers.IO) { familySync.selfDisplayName() }.takeUnless { it == "\u6211" }
        val rows = withContext(Dispatchers.IO) { SyncEngine.readOutbox(familySync.syncRepository, 1) }
        mutableState.value = QueueState(rows.map { (it as Pair<*, *>).second })
    }
}

/** The ops waiting to reach the family's relay, oldest first. */
class QueueState(@JvmField val items: List<Any?>)

class QueueSession(@JvmField val client: String)
