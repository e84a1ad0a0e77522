/*
 * Imports a list of image URIs one after another through the session's preferences, and forwards
 * each returned reference with the shared callback, scope and Compose state holders to
 * CoroutineLauncher.onImageImported. An empty list does nothing.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Imports each URI in order and hands every imported reference on as soon as it is ready.
class UriBatchProcessor(
    private val session: AppServices,
    private val callback: Callback,
    private val state: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val onVersion1: MutableState<Any?>,
    private val id1: MutableState<Any?>,
    private val id2: MutableState<Any?>,
    private val id3: MutableState<Any?>,
    private val id101: MutableState<Any?>,
    private val id102: MutableState<Any?>,
    private val id103: MutableState<Any?>,
    private val id104: MutableState<Any?>,
    private val id105: MutableState<Any?>,
    private val id106: MutableState<Any?>,
) {
    suspend fun run(uris: List<Uri>) {
        for (uri in uris) {
            // Each import finishes before the next begins, so references are handed on in the
            // order of uris; an exception here ends the loop and skips the remaining URIs.
            val ref = session.preferences.importImage(uri)
            // The same state holder objects are passed on every call, so every handled image
            // shares them.
            CoroutineLauncher.onImageImported(
                callback, state, scope, session,
                onVersion1, id1, id2, id3,
                id101, id102, id103, id104, id105, id106,
                ref,
            )
        }
    }
}
