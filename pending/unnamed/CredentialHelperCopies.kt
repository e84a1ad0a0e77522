package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.CancellationSignal
import java.util.ArrayList
import kotlin.jvm.Throws

/**
 * Parts of CredentialHelper.kt that copy library internals and can't compile against any join:
 * Credential Manager's getCredential with its provider selection (the library is not in the build
 * and its provider classes are internal), its exception mapping, and a block runner of unknown
 * origin. Nothing calls them; they wait here, out of CredentialHelper so that its database
 * converters compile.
 */
object CredentialHelperCopies {

    // Runs every block gathered by the runner; the first failure is rethrown with later ones suppressed.
    public suspend fun runCollected(list: List<*>, runner: BlockRunner) {
        val collected = ArrayList<Any?>()
        // The runner only gathers the blocks into collected, and none of them runs until the loop
        // below. Every block runs, even after one has failed.
        runner.execute(CollectingBlock(list, collected, null, 5.toByte()))
        var failure: Throwable? = null
        for (item in collected) {
            try {
                (item as suspend () -> Any?)()
            } catch (e: Throwable) {
                val first = failure
                // The first failure stays the one rethrown, and later ones are attached to it.
                if (first == null) {
                    failure = e
                } else {
                    first.addSuppressed(e)
                }
            }
        }
        if (failure != null) {
            throw failure
        }
    }

    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    public fun getCredential(helper: CredentialHelper?, activity: Activity, request: SessionHolder2, continuation: ResultContinuation3): Any? {
        val cont = CancellableContinuation2(1, Func.intercepted(continuation))
        cont.initCancellability()
        val signal = CancellationSignal()
        // Cancelling the coroutine cancels the signal handed to the provider.
        cont.invokeOnCancellation(SignalCanceller(signal, 3.toByte()))
        val callback = TypedHolder2(cont, 14.toByte())
        val executor = CallbackExecutor(1.toByte())
        val factory = ProviderFactory(activity, 0.toByte())
        val provider: CredentialProvider?
        if ((request as Any) !== "androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL") {
            for (option in request.options) {
            }
            val sdkVersion = Build.VERSION.SDK_INT
            var candidate: CredentialProvider? = null
            // On API 34 and above, the framework provider is used when the device reports it
            // available. Otherwise, and on older releases, the factory's legacy provider is
            // used.
            if (sdkVersion >= 34) {
                val frameworkProvider = FrameworkCredentialProvider(factory.context)
                if (frameworkProvider.isAvailableOnDevice()) {
                    candidate = frameworkProvider
                }
                if (candidate == null) {
                    candidate = factory.legacyProvider()
                }
            } else if (sdkVersion <= 33) {
                candidate = factory.legacyProvider()
            }
            provider = candidate
        } else {
            provider = factory.legacyProvider()
        }
        // With no provider, the failure is reported through the same callback a provider would
        // have used.
        if (provider == null) {
            callback.onError(GetCredentialFailure("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added", 2.toByte()))
        } else {
            provider.onGetCredential(activity, request, signal, executor, callback)
        }
        return cont.getResult()
    }

    @JvmStatic
    public fun toGetCredentialException(type: String?, message: String): ResultFailure {
        // Any unrecognised or null type maps to code 3.
        return when (type) {
            "GET_NO_CREDENTIALS" -> GetCredentialFailure(message, 5.toByte())
            "GET_INTERRUPTED" -> GetCredentialFailure(message, 1.toByte())
            "GET_CANCELED_TAG" -> GetCredentialCancelled(message)
            else -> GetCredentialFailure(message, 3.toByte())
        }
    }

}
