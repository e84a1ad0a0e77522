package unnamed

import ai.welneren.data.db.FamilyMemberEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// The variant chooses between joining through a pairing session (0)
// and creating or updating the local family member record (1).
class FamilyMemberCreator2 private constructor(private val variant: Byte) {

    /**
     * Each constructor fills only its own variant's fields, so reading another variant's lateinit
     * field throws UninitializedPropertyAccessException.
     */
    private lateinit var nameState: MutableState2
    private lateinit var scope: AppServices
    private lateinit var pairingSession: PairingSession
    private lateinit var loadingState: MutableState2
    private lateinit var statusState: MutableState2
    private lateinit var personRepo: PersonRepository
    private lateinit var navigator: ScreenNavigator

    constructor(
        nameState: MutableState2,
        scope: AppServices,
        pairingSession: PairingSession,
        loadingState: MutableState2,
        statusState: MutableState2,
        personRepo: PersonRepository,
        navigator: ScreenNavigator,
    ) : this(0) {
        this.nameState = nameState
        this.scope = scope
        this.pairingSession = pairingSession
        this.loadingState = loadingState
        this.statusState = statusState
        this.personRepo = personRepo
        this.navigator = navigator
    }

    suspend fun invoke(scopeArg: CoroutineScope) {
        when (variant) {
            0.toByte() -> {
                // The name is read once, so edits made during the retry loop are not picked up; a
                // null name ends the call without changing status.
                val nameSnapshot = nameState.value as String? ?: return
                // Retry the join every two seconds for up to five minutes.
                val deadlineMs = System.currentTimeMillis() + 5 * 60 * 1_000L
                while (System.currentTimeMillis() < deadlineMs) {
                    // Any exception from joinWith counts as a failed attempt and is retried until
                    // the deadline.
                    val keysResult = runCatching {
                        withContext(Dispatchers.IO) {
                            scope.familySync.joinWith(
                                pairingSession,
                                listOf(nameSnapshot)
                            )
                        }
                    }
                    val keys = keysResult.getOrNull()
                    if (keys != null) {
                        ChatNavigator.checkDatabaseOpen(
                            scope,
                            loadingState,
                            statusState,
                            personRepo,
                            navigator,
                            nameState,
                            keys,
                            "",
                        )
                        return
                    }
                    delay(2_000)
                }
                // Once the deadline passes, the name is cleared and a status message is shown.
                nameState.value = null
                statusState.value = AppUiUtils.getStageA(2131690242)
            }
            else -> throw IllegalStateException("variant $variant of FamilyMemberCreator2 is in FamilyMemberCreator2Unreached")
        }
    }
}
