/*
 * Runs one of three suspend actions picked by kind: 0 stores a card through the card DAO, 1 drives
 * a Listener's progress, and any other value animates a StateHolder's progress. The untyped state,
 * target and observer fields are cast inside the chosen branch, so each kind needs matching
 * argument types or invoke throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableState2
import ai.welneren.data.db.UserCardEntity
import kotlinx.coroutines.CoroutineScope

class CardOrderUpdater(
    private val kind: Byte,
    private val isSingle: Boolean,
    private val state: Any?,
    private val target: Any,
    private val observer: Any,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val names = (target as ElementCard).name
                val dao = (state as AppServices).database.cardDao()
                // Single mode runs a CardQuery through DatabaseCalls; otherwise the card is
                // inserted after the list held in observer.
                if (isSingle) {
                    DatabaseCalls.performSuspending(dao.db, false, true, CardQuery(names, 23))
                } else {
                    val existing = (observer as MutableState2<List<UserCardEntity>>).value
                    // One past the highest position: positions 0, 2, 5 give 6, and an empty list
                    // gives -1 + 1 = 0.
                    val nextIndex = (existing.maxByOrNull { it.position }?.position ?: -1) + 1
                    dao.insert(UserCardEntity(names, nextIndex))
                }
            }
            1 -> {
                // Kind 1 expects target as a Listener and, in single mode, observer as an
                // ExclusiveRunner2.
                val handler = target as Listener
                // When not single, progress is only reset to zero.
                if (!isSingle) {
                    handler.onProgress(0f)
                } else {
                    handler.onProgress(1f)
                    // Progress is held full for 150 ms, the runner runs, 1050 ms pass, then an
                    // 1800 ms fade to zero.
                    ResultBase.delay(150)
                    try {
                        (observer as ExclusiveRunner2).run(null)
                    } catch (e: Throwable) {
                        // Failures here do not stop the fade-out
                    }
                    ResultBase.delay(1050)
                    handler.animate(0.0f, AnimationSpecs.tween(1800))
                }
            }
            else -> {
                val refresh = state as StateHolder
                val refreshing = refresh.refreshing
                val progress = refresh.progress
                try {
                    // Single mode restarts progress at zero, so the animation runs from empty to
                    // full.
                    if (isSingle) {
                        progress.onProgress(0.0f)
                    }
                    progress.animate(1f, target as AnimationSpecBase, block = ProgressBlock(observer as Callback, refresh, 0))
                } finally {
                    refreshing.value = false
                }
            }
        }
    }
}
