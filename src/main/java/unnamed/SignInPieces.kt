package unnamed

import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCustomCredentialOption

import ai.welneren.WelnerenApp
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.security.SecureRandom
import java.util.HexFormat
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fresh random values for the provider sign-ins' states and nonces. */
object SignInTokens {
    fun randomToken(): String = HexFormat.of().formatHex(ByteArray(16).also { SecureRandom().nextBytes(it) })
}

/** The credential type of a Google ID token (Sign in with Google's). */
private const val GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"

/**
 * A step run with the activity (ScopedAction 9 creates kind 6): kind 6 is Sign in with
 * Google's ID token, from the device's Credential Manager with the sign-in request bundle for a fresh [nonce].
 */
class ActivityTask(private val activity: Activity, private val services: AppServices, private val completion: Any?, private val kind: Byte) {
    val nonce = SignInTokens.randomToken()

    suspend fun run(): String {
        if (kind.toInt() != 6) throw IllegalStateException("ActivityTask kind $kind")
        val option = GetCustomCredentialOption(GOOGLE_ID_TOKEN_CREDENTIAL, AppUiUtils.buildSignInBundle(nonce),
            AppUiUtils.buildSignInBundle(nonce), false, false, emptySet())
        val credential = CredentialManager.create(activity).getCredential(activity, GetCredentialRequest(listOf(option))).credential
        return credential.data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
            ?: throw CloudException("bad_token")
    }
}

/**
 * The provider sign-in's job (ScopedAction 9): the task's ID token signs in to the account, then
 * the handler hears of it; a failure's message goes to result; busy is cleared either way (as the Apple sign-in's AccountLinkTask).
 */
class ActivityFlowJob(
    private val task: ActivityTask,
    private val services: AppServices,
    private val result: WritableState,
    private val busy: WritableState,
    private val handler: ResultHandler,
    private val completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = withContext(Dispatchers.Main.immediate) {
        try {
            services.cloudClient.signIn("google", task.run(), null, task.nonce)
            handler.handle(kotlin.Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            result.value = StatementInserter.getErrorMessage(e)
        } finally {
            busy.value = false
        }
        kotlin.Unit
    }
}

/**
 * The sign-in screen's Apple button (kind 1): a fresh state and nonce are kept where MainActivity checks the
 * welneren://oauth/apple return, and the account service's Apple sign-in page (at the base URL its CloudClient reads)
 * opens in the browser with them; a failure to open it goes to error.
 */
class wf5(private val activity: Activity, private val error: rt3, private val kind: Byte) : cf2 {
    override fun a(): Any {
        val state = SignInTokens.randomToken()
        val nonce = SignInTokens.randomToken()
        activity.getSharedPreferences("oauth", Context.MODE_PRIVATE).edit().putString("state", state).putString("nonce", nonce).apply()
        runCatching {
            val page = (activity.application as WelnerenApp).container.cloudClient.cloud.baseUrl + "/oauth/apple"
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(page).buildUpon()
                .appendQueryParameter("state", state).appendQueryParameter("nonce", nonce).build()))
        }.onFailure { error.value = it.message ?: it.toString() }
        return kotlin.Unit
    }
}
