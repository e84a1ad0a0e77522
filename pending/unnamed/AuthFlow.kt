package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.MemoryEntity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Runs the auth request for [mode]. A failure still counts as success when a user ended up
 * signed in anyway; otherwise the error message is shown and nothing else happens.
 */
fun submitAuthAction(
    mode: String,
    activity: MainActivity,
    email: MutableState<String>,
    nameOrCode: MutableState<String>,
    password: MutableState<String>,
    error: MutableState<String?>,
    loading: MutableState<Boolean>,
    onSuccess: (AuthDestination) -> Unit,
    destination: AuthDestination,
): suspend CoroutineScope.() -> Unit = submit@{
    val succeeded = try {
        val auth = activity.auth
        when (mode) {
            "register" -> auth.register(email.value, nameOrCode.value, password.value)
            "login" -> auth.login(email.value, password.value)
            "reset" -> auth.resetPassword(email.value, nameOrCode.value, password.value)
            "password" -> auth.setPassword(email.value, nameOrCode.value)
        }
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A request can fail after the user is already signed in, so a present user counts as
        // success and no error is shown.
        if (activity.auth.state.value.user != null) {
            true
        } else {
            error.value = authErrorMessage(e)
            false
        }
    } finally {
        loading.value = false
    }
    if (!succeeded) return@submit
    // Navigation runs on the main thread, without a redispatch when the coroutine is already
    // there.
    withContext(Dispatchers.Main.immediate) {
        onSuccess(destination)
    }
}

/** Joins [circle] in the background and reports the outcome on the main thread. */
fun joinCircleAction(
    activity: MainActivity,
    circle: Circle,
    memberName: String,
    navigator: Navigator,
    returnRoute: State<String>,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    joined: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    val result = runCatching {
        withContext(Dispatchers.IO) {
            activity.circles.join(circle, memberName)
        }
    }
    withContext(Dispatchers.Main) {
        loading.value = false
        result.onSuccess {
            joined.value = true
            navigator.navigate(returnRoute.value)
        }.onFailure {
            error.value = it.message
        }
    }
}

/** Switches to [circle] unless it is the circle the user has left, then syncs the members. */
fun switchCircleAction(
    circles: CircleManager,
    circle: Circle,
    memberUid: String,
    familyName: String,
): suspend CoroutineScope.() -> Unit = {
    circles.mutex.withLock {
        // Circle data is loaded under the lock before the left-circle check and the switch.
        circles.ensureLoaded()
        // Rejoining the circle recorded as left changes nothing, but members are still synced
        // below.
        if (circle.id != circles.prefs.getString("leftCircle", null)) {
            circles.leaveCurrent()
            circles.localStore.putString("memberUid", memberUid)
            circles.localStore.putString("familyName", familyName)
            circles.transact {
                circles.addMember(circle, memberUid)
            }
            circles.select(circle)
        }
    }
    circles.syncMembers()
    if (circles.needsListener()) {
        circles.startListener()
    }
}

/**
 * Sends the text and, where image input is not turned off, the attached image to the assistant
 * and writes the result back into the input states.
 */
fun analyzeInputAction(
    activity: MainActivity,
    onMessage: (String) -> Unit,
    busy: MutableState<Boolean>,
    imageUri: MutableState<String?>,
    settings: MutableState<Settings?>,
    text: MutableState<String>,
    rating: MutableState<String>,
    notes: MutableState<String?>,
): suspend CoroutineScope.() -> Unit = {
    busy.value = true
    try {
        // The image is dropped only when image input is explicitly off; with no settings loaded,
        // it is still sent.
        val image = imageUri.value?.takeUnless { settings.value?.imageInput == false }
        val encoded = if (image == null) {
            null
        } else {
            withContext(Dispatchers.IO) {
                encodeImage(image)
            }
        }
        val result = activity.assistant.analyze(text.value, encoded)
        text.value = result.text
        rating.value = result.rating.toString()
        notes.value = result.notes
    } catch (e: ApiException) {
        // The model rejected the image: stop sending images from now on.
        if (e.code == ApiErrorCode.UNSUPPORTED_IMAGE) {
            activity.settings.setImageInput(false)
        }
        onMessage(e.userMessage(Localizer.current()))
    } catch (e: Exception) {
        onMessage(AppStrings.format(2131690106, e.message ?: ""))
    } finally {
        busy.value = false
    }
}

/** Runs [block] on [receiver] while holding [lock], cancelling a running mutation of lower priority. */
fun <T, R> mutateWithAction(
    priority: MutationPriority,
    lock: PriorityMutex,
    block: suspend T.() -> R,
    receiver: T,
): suspend CoroutineScope.() -> R = {
    val mutator = ActiveMutator(priority, coroutineContext[Job]!!)
    lock.tryMutateOrCancel(mutator)
    lock.mutex.withLock {
        try {
            receiver.block()
        } finally {
            // This clears the slot only if it still holds this mutator, so a newer mutator that
            // replaced it stays registered.
            lock.currentMutator.compareAndSet(mutator, null)
        }
    }
}

/** Stores the chosen names, saves the optional note as a memory and leaves onboarding. */
fun finishOnboardingAction(
    activity: MainActivity,
    userName: String,
    assistantName: String,
    memoryNote: MutableState<String>,
    route: String,
    navigator: Navigator,
    onDone: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    val database: AppDatabase = activity.database
    val nameRegistry = activity.nameRegistry
    val settingsStore = activity.settings
    val settings = settingsStore.data.first()
    val shortUserName = userName.take(8)
    val shortAssistantName = (if (assistantName.length == 0) settings.assistantName else assistantName).take(12)
    val persona = settings.persona
    settingsStore.update {
        it.copy(userName = shortUserName, assistantName = shortAssistantName, persona = persona, step = 0)
    }
    if (!CommonNames.contains(userName.take(8))) {
        nameRegistry.addUserName(userName.take(8))
    }
    if (assistantName.length > 0) {
        nameRegistry.addAssistantName(assistantName.take(12))
    }
    val note = memoryNote.value.trim()
    if (note.length > 0) {
        // Only the first 80 characters of the trimmed note go into the memory text.
        val fact = AppStrings.format(2131691326, note.take(80))
        // Skip the note if the same memory is already stored.
        if (database.memoryDao().getAll().none { it.content == fact }) {
            database.memoryDao().insert(MemoryEntity(4, 225, fact, "fact", "manual"))
        }
    }
    if (activity.auth.state.value.user != null) {
        val provider = settings.providers[settings.provider]
        // A signed-in user whose chosen provider is missing or not ready falls back to
        // "welneren_cloud".
        if (provider == null || !provider.ready) {
            settingsStore.update { it.copy(provider = "welneren_cloud") }
        }
    }
    settingsStore.update { it.copy(onboarded = true) }
    withContext(Dispatchers.Main.immediate) {
        navigator.navigate(route)
        onDone()
    }
}
