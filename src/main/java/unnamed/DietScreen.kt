package unnamed

import ai.welneren.data.db.MealEntity
import android.net.Uri
import android.util.Base64
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The diet page (route "diet", the home's diet card): the day's meal cards (ContentLambda kind 10, whose delete,
 * TaskRunner2 13, empties the list's state) and the meal form (ProfileFormScreen: the photo from the camera or the
 * photos, the meal type, what was eaten, the calories, the estimate and Save, which stores the meal,
 * BackupRestoreCoroutine 10, and closes the form), and the states they share. The list is today's meals, read again
 * when a card empties it or the form closes, then each earlier day's meals in a row (FamilyScreenLambda 19); the add
 * button opens the form on today and a new meal.
 */
@Composable
fun dietScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val scope = rememberCoroutineScope()
    val today = remember { LocalDate.now() }
    val meals = remember { MutableState2.of(mutableStateOf<Any?>(null)) }
    val adding = remember { MutableState2(false) }
    LaunchedEffect(meals.value == null, adding.value) {
        if (adding.value != true) meals.value = services.database.mealDao().mealsOn(today)
    }
    val earlier = remember(services) { services.database.mealDao().getAllMeals() }.collectAsState(emptyList()).value
    val addLabel = stringResource(ai.welneren.R.string.tool_log_meal)
    ListScreenScaffold(
        title = stringResource(ai.welneren.R.string.count_meals),
        onBack = navigator::back,
        actions = {
            IconButton({ adding.value = true }) { Icon(Icons.Filled.Add, addLabel, tint = AppTheme.colors.textPrimary) }
        },
    ) {
        for (meal in (meals.value as List<*>?).orEmpty()) {
            item((meal as MealEntity).mealId) {
                SectionCard {
                    ComposableContent.remember(-1772572300, ContentLambda(meal, ScopeAdapter.of(scope), services, meals, 10.toByte()),
                        currentComposer).invoke(this, currentComposer, 0)
                }
            }
        }
        // The earlier days, the latest first: a row a day (FamilyScreenLambda 19: the day, what was eaten, the day's kcal).
        for ((day, dayMeals) in earlier.filter { it.date.isBefore(today) }.groupBy { it.date }.toSortedMap(reverseOrder())) {
            item("day-$day") {
                ComposableContent.remember(-1772572200, FamilyScreenLambda(day, dayMeals, 19.toByte()), currentComposer)
                    .invoke(this, currentComposer, 0)
            }
        }
    }
    if (adding.value == true) {
        val photo = remember { MutableState2.of(mutableStateOf<Any?>(null)) }
        val type = remember { MutableState2(MealTypes.entries.first().U) }
        val description = remember { MutableState2("") }
        val calories = remember { MutableState2("") }
        val imageInput = remember { MutableState2.of(mutableStateOf<Any?>(null)) }
        val estimating = remember { MutableState2(false) }
        val advice = remember { MutableState2.of(mutableStateOf<Any?>(null)) }
        val shot = remember { MutableState2.of(mutableStateOf<Any?>(null)) }
        val onMessage = remember {
            object : ef2 {
                override fun l(p: Any?): Any? {
                    advice.value = p
                    return kotlin.Unit
                }
            }
        }
        val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
            val file = shot.value as File?
            if (taken && file != null) scope.launch { photo.value = services.imageImporter.importImage(file) }
        }
        val photos = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) scope.launch { photo.value = services.imageImporter.importImage(uri) }
        }
        AppDialog(onDismiss = { adding.value = false }, title = addLabel) {
            ComposableContent.remember(
                -1832447100,
                ProfileFormScreen(ScopeAdapter.of(scope) as d61, services, today, ResultLauncher(camera), ResultLauncher(photos), photo, shot, type,
                    description, true, imageInput, onMessage, calories, estimating, advice, adding),
                currentComposer,
            ).invoke(this, currentComposer, 0)
        }
    }
}

/** The meal form's photo picker row (AccountSettingsAction kind 0, the only kind made): asks the photo picker for an image. */
class AccountSettingsAction(private val photos: ResultLauncher, private val kind: Byte) : Action {
    override fun invoke(): Any? {
        photos.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        return kotlin.Unit
    }
}

/** The meal form's text fields' change (ProfileFieldCallback kinds 1-3: the type, what was eaten, the calories): the field's state takes the text. */
class ProfileFieldCallback(private val state: MutableState2, private val kind: Byte) : ef2 {
    override fun l(p: Any?): Any? {
        state.value = p
        return kotlin.Unit
    }
}

/** The meal form's Save (ProfileFormScreen): stores the meal (BackupRestoreCoroutine 10), which closes the form. */
class SaveProfileAction(
    private val scope: d61, private val services: AppServices, private val date: LocalDate, private val description: MutableState2,
    private val calories: MutableState2, private val type: MutableState2, private val photo: MutableState2, private val open: MutableState2,
) : Action {
    override fun invoke(): Any? {
        CoroutineLauncher.launch(scope, null, null, BackupRestoreCoroutine(services, date, description, calories, type, photo, open, null), 3)
        return kotlin.Unit
    }
}

/**
 * The meal form's estimate (AuthFlowTask mode 1 launches it; the file of functions AuthFlow.kt holds the same steps as
 * analyzeInputAction): what was eaten and the photo, unless image input is off (false), go to the chat model
 * (TaggedDelegate.estimateCalories); its description, calories and advice fill the form. A failure is shown as diet_error;
 * a model that can't take images turns image input off.
 * With an AuthMode it is the sign-in form's submit (AuthFlowTask mode 0), whose states share the slots: photo the email,
 * imageInput the password, description the code, calories the error.
 */
class AuthFlow(
    private val services: AppServices, private val onMessage: Callback, private val busy: MutableState2, private val photo: MutableState2,
    private val imageInput: MutableState2, private val description: MutableState2, private val calories: MutableState2,
    private val advice: MutableState2, private val completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    private var action: String? = null
    private var desired: AuthMode? = null

    companion object {
        /** The sign-in form's next step (AuthSubmitCoroutine): StatementInserter.switchAuthMode. */
        @JvmStatic
        fun proceed(error: MutableValue, code: MutableValue, password: MutableValue, mode: MutableValue, scope: LaunchScope,
                    sending: MutableValue, services: AccountSession, navigate: LambdaFunction1, email: MutableValue,
                    resendAt: ScreenRouter, next: String) =
            StatementInserter.switchAuthMode(error as rt3, code as rt3, password as rt3, mode as rt3, scope, sending as rt3, services,
                navigate as ef2, email as rt3, resendAt, next)

        /** A failure's message for the form: StatementInserter.getErrorMessage. */
        @JvmStatic
        fun describeError(e: Exception): String = StatementInserter.getErrorMessage(e)
    }

    constructor(
        action: String?, session: AppServices, email: MutableState2, password: MutableState2, code: MutableState2,
        error: MutableState2, busy: MutableState2, onDone: Callback, desired: AuthMode, completion: Any?,
    ) : this(session, onDone, busy, email, password, code, error, error, completion) {
        this.action = action
        this.desired = desired
    }

    /**
     * "password" signs in with the password, "register" and "reset" set the password with the emailed code (AuthSyncCoroutine
     * kinds 0, 1 and 2), "login" signs in with the code alone. A new account's data goes up from this device; any other
     * sign-in merges. A failure shows its message; busy ends either way.
     */
    private suspend fun signIn(scope: kotlinx.coroutines.CoroutineScope, desired: AuthMode) {
        val email = photo
        val password = imageInput
        val code = description
        val error = calories
        try {
            val account = services.E
            val address = email.value as String
            when (action) {
                "password" -> AuthSyncCoroutine(0, address, address, account, password.value as String).invoke(scope)
                "register" -> AuthSyncCoroutine(1, address, password.value as String, account, code.value as String).invoke(scope)
                "reset" -> AuthSyncCoroutine(2, address, password.value as String, account, code.value as String).invoke(scope)
                else -> {
                    account.applySettings(account.api.loginWithCode(AccountCrypto.normalizeText(address), code.value as String, account.cloud.clientId), null)
                    account.prefs.edit().putBoolean("fresh", true).apply()
                    account.setConnected(true)
                }
            }
            onMessage.invoke(if (desired == AuthMode.REGISTER) ModeOption.UPLOAD else ModeOption.MERGE)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = StatementInserter.getErrorMessage(e)
        } finally {
            busy.value = false
        }
    }

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        desired?.let { return withContext(Dispatchers.Main.immediate) { signIn(scope, it) } }
        busy.value = true
        try {
            val path = (photo.value as String?)?.takeUnless { imageInput.value == false }
            val image = path?.let { photoDataUrl(it) }
            val chat = ChatRequestBuilder(services.apiClient, services.modelService::getCurrentConnection)
            val estimate = TaggedDelegate(chat, 0.toByte()).estimateCalories(description.value as String, image)
            description.value = estimate.description
            calories.value = estimate.calories.toString()
            advice.value = estimate.advice
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A model that can't take the photo turns image input off: the next estimate goes without it.
            if (e is ProviderException && e.errorType == ProviderErrorType.UNSUPPORTED_IMAGE) imageInput.value = false
            onMessage.invoke(AppStrings.format(2131690106, e.message ?: ""))
        } finally {
            busy.value = false
        }
    }
}

/** A stored photo as the chat model takes an image (a data: URL of its bytes), read on the IO dispatcher: the meal estimate's and the document scan's. */
suspend fun photoDataUrl(path: String): String =
    withContext(Dispatchers.IO) { "data:image/jpeg;base64," + Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP) }
