package unnamed

import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCustomCredentialOption

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.security.SecureRandom
import java.util.HexFormat
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A plain stand-in for the Apple sign-in service (no real provider sign-in runs here): the sign-in stand-in served
 * beside the account service (its "server" setting; the README's SignInStub) approves the Apple state that the account
 * service then takes. The subject is this install's client id. Google's sign-in goes through Credential Manager.
 */
object SignInStandIn {
    private fun prefs(context: Context) = context.getSharedPreferences("account", Context.MODE_PRIVATE)

    private fun server(context: Context): String = prefs(context).getString("server", null) ?: CloudClient.SERVER

    private fun subject(context: Context): String = prefs(context).getString("clientId", null) ?: "android"

    /** A fresh random value for a sign-in's state or nonce. */
    fun randomToken(): String = HexFormat.of().formatHex(ByteArray(16).also { SecureRandom().nextBytes(it) })

    /** The Apple sign-in page for state and nonce; once approved it returns to welneren://oauth/apple. */
    fun appleAuthorizeUri(context: Context, state: String, nonce: String): Uri =
        Uri.parse(server(context) + "/stub/apple/authorize").buildUpon()
            .appendQueryParameter("state", state)
            .appendQueryParameter("nonce", nonce)
            .appendQueryParameter("subject", subject(context))
            .build()
}

/** The credential type of a Google ID token (Sign in with Google's). */
private const val GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"

/**
 * The sign-in screen's Google button (written from its caller, ComposeSupport.SignInScreen): an ID token for a fresh
 * nonce, from Credential Manager, signs in to the account, then onSignedIn runs; a failure's message goes to error; busy is cleared either way
 * (as the Apple sign-in's AccountLinkTask).
 */
class GoogleSignInAction(
    private val activity: Activity,
    private val services: AppServices,
    private val scope: d61,
    private val busy: rt3,
    private val error: rt3,
    private val onSignedIn: ef2,
) : cf2 {
    override fun a(): Any {
        busy.value = true
        error.value = null
        scope.launch(Dispatchers.Main.immediate) {
            try {
                val nonce = SignInStandIn.randomToken()
                // Sign in with Google through the device's Credential Manager, with the first commit's request bundle.
                val option = GetCustomCredentialOption(GOOGLE_ID_TOKEN_CREDENTIAL, AppUiUtils.buildSignInBundle(nonce),
                    AppUiUtils.buildSignInBundle(nonce), false, false, emptySet())
                val credential = CredentialManager.create(activity).getCredential(activity, GetCredentialRequest(listOf(option))).credential
                val token = credential.data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
                    ?: throw CloudException("bad_token")
                services.cloudClient.signIn("google", token, null, nonce)
                onSignedIn.l(kotlin.Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = StatementInserter.getErrorMessage(e)
            } finally {
                busy.value = false
            }
        }
        return kotlin.Unit
    }
}

/**
 * The sign-in screen's Apple button (kind 1): a fresh state and nonce are kept where MainActivity checks the
 * welneren://oauth/apple return, and the sign-in page opens in the browser; a failure to open it goes to error.
 */
class wf5(private val activity: Activity, private val error: rt3, private val kind: Byte) : cf2 {
    override fun a(): Any {
        val state = SignInStandIn.randomToken()
        val nonce = SignInStandIn.randomToken()
        activity.getSharedPreferences("oauth", Context.MODE_PRIVATE).edit().putString("state", state).putString("nonce", nonce).apply()
        runCatching {
            activity.startActivity(Intent(Intent.ACTION_VIEW, SignInStandIn.appleAuthorizeUri(activity, state, nonce)))
        }.onFailure { error.value = it.message ?: it.toString() }
        return kotlin.Unit
    }
}
