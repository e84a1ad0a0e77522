package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The join screen's effects and actions (ComposeUtils.FamilyJoinScreen, startJoin, FamilyMergePrompt). A join by
 * code is the pairing's joiner side (TaskContinuation2 5 sends the request sealed under the code to the code's relay
 * slot, ScreenBody 7; TaskContinuation2 6 opens the member's answer, the circle key sealed to this session's key).
 * A join by scan reads the invite link's key and name ("welneren://family?v=1&k=...&n=...", FamilyInviteScreen).
 * Either way JoinLambda joins the circle.
 */

@Suppress("UNCHECKED_CAST")
private fun runBlock(block: suspend CoroutineScope.() -> kotlin.Unit, scope: Any?, continuation: Any?): Any? =
    (block as kotlin.Function2<Any?, Any?, Any?>).invoke(scope, continuation)

/** Joins the family circle of keys (CoroutineWorker2 2: the circle's data is fetched, then the key and name are kept; a failed fetch undoes the join). */
private suspend fun joinCircle(familySync: FamilySync, keys: CircleKeys, familyName: String) {
    familySync.throwIfJoined()
    // The key step (CoroutineWorker2 2): the circle's data fetched, its key and name kept.
    CoroutineWorker2(familySync, keys, familyName).run(null)
    // This device's own member row (FamilyMemberCreator2 1), which the member's invite waits for, goes out with a sync round.
    coroutineScope { FamilyMemberCreator2(familySync, null).invoke(this) }
}

/** The join job startJoin launches: on success the scanned invite is cleared and the screen, if still shown, goes back. */
class JoinLambda(
    private val services: AppServices,
    private val familyKey: CircleKeys,
    private val familyName: String,
    private val navigator: Navigator,
    private val activeFlag: ValueState,
    private val errorState: MutableValueState,
    private val scanResultState: MutableValueState,
    private val loadingState: MutableValueState,
    continuation: Any?,
) : SuspendBlock {
    private val block: suspend CoroutineScope.() -> kotlin.Unit = {
        val result = runCatching { withContext(Dispatchers.IO) { joinCircle(services.familySync, familyKey, familyName) } }
        withContext(Dispatchers.Main) {
            loadingState.value = false
            result.onSuccess {
                scanResultState.value = null
                if (activeFlag.value == true) navigator.back()
            }.onFailure { errorState.value = it.message ?: it.toString() }
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBlock(block, scope, continuation)
}

/** FamilyMemberCreator2's names for the join screen's navigator and its shown flag, which JoinEffect hands it. */
typealias PersonRepository = Navigator
typealias ScreenNavigator = ValueState

/**
 * The join screen's effect, keyed on the entered code: FamilyMemberCreator2 (variant 0) waits for the
 * member's answer under the code and goes on as a scanned invite does (startJoin).
 */
class JoinEffect(
    private val joinCodeState: MutableValueState,
    private val services: AppServices,
    private val session: JoinSession,
    private val loadingState: MutableValueState,
    private val errorState: MutableValueState,
    private val navigator: Navigator,
    private val activeFlag: ValueState,
    continuation: Any?,
) : SuspendBlock {
    private val block: suspend CoroutineScope.() -> kotlin.Unit = {
        FamilyMemberCreator2(joinCodeState as MutableState2, services, session, loadingState as MutableState2,
            errorState as MutableState2, navigator, activeFlag).invoke(this)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = runBlock(block, scope, continuation)
}

/** The scanned invite's confirm: joins its circle under its name (ComposeUtils.startJoin). */
class JoinConfirmAction(
    private val familyKey: CircleKeys,
    private val familyName: String,
    private val scanResultState: MutableValueState,
    private val services: AppServices,
    private val loadingState: MutableValueState,
    private val errorState: MutableValueState,
    private val navigator: Navigator,
    private val activeFlag: ValueState,
    private val joinCodeState: MutableValueState,
) : Action {
    override fun invoke(): Any {
        ComposeUtils.startJoin(services, loadingState, errorState, navigator, activeFlag, scanResultState, familyKey, familyName)
        return kotlin.Unit
    }
}

/**
 * A scan's text: an invite link becomes the pair (its circle key, its family name) that the confirm dialog offers;
 * no code, or a code that is no invite, is reported through the messenger.
 */
class ScanResultHandler(
    private val messenger: Callback,
    private val scanResultState: MutableValueState,
    private val errorState: MutableValueState,
    private val kind: Byte,
) : Callback {
    override fun invoke(p: Any?): Any {
        errorState.value = null
        val invite = runCatching {
            val uri = Uri.parse(p as String)
            require(uri.scheme == "welneren" && uri.host == "family")
            KeyValuePair(CircleKeys(Crypto.decode(uri.getQueryParameter("k")!!)), uri.getQueryParameter("n") ?: "")
        }.getOrNull()
        if (invite != null) {
            scanResultState.value = invite
        } else {
            messenger.invoke(AppContext.getString(ai.welneren.R.string.family_error))
        }
        return kotlin.Unit
    }
}

/**
 * The camera's result (the preview photo, null when cancelled): the QR code in it is read off the main thread
 * (g42.decodeQrFromBitmap) and its text, or null, handed to onScanResult.
 */
class ScanLauncherLambda(
    private val scope: CoroutineScopeHandle,
    private val onScanResult: Callback,
    context: Context,
    private val kind: Byte,
) : Callback {
    override fun invoke(p: Any?): Any {
        val bitmap = p as Bitmap? ?: return kotlin.Unit
        scope.launch {
            val text = withContext(Dispatchers.Default) { g42.decodeQrFromBitmap(bitmap) }
            onScanResult.invoke(text)
        }
        return kotlin.Unit
    }
}

/** The scan button's action once the camera may be used. */
class LaunchScanLambda(private val launcher: LauncherHandle, private val kind: Byte) : Action {
    override fun invoke(): Any {
        launcher.launch()
        return kotlin.Unit
    }
}

/** The camera permission dialog's answer: the dialog closes; a refusal is reported as a failed scan. */
class PermissionConfirm(
    private val onScanResult: Callback,
    private val dialogState: MutableValueState,
    private val kind: Byte,
) : Callback {
    override fun invoke(p: Any?): Any {
        dialogState.value = false
        if (p != true) onScanResult.invoke(null)
        return kotlin.Unit
    }
}

/**
 * The merge prompt's answers (kind 2 accept: the private person joins the family member; kind 3 decline: the two
 * stay apart). busy keeps both disabled while one runs; a failure is shown through the messenger.
 */
class MergeAction(
    private val services: AppServices,
    private val busyState: MutableValueState,
    private val request: NamePair,
    private val messenger: Callback,
    private val kind: Byte,
) : Action {
    override fun invoke(): Any {
        busyState.value = true
        services.scope.launch {
            val result = runCatching {
                val merges = FamilyMergeUseCase(services.database, services.familySync.familyStore)
                if (kind.toInt() == 2) merges.acceptMerge(request) else merges.markMergedPrivate(request)
            }
            withContext(Dispatchers.Main) {
                busyState.value = false
                result.onFailure { messenger.invoke(it.message ?: it.toString()) }
            }
        }
        return kotlin.Unit
    }
}
