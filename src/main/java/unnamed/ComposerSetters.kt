package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * Updating the node being emitted (the real Updater) under the names the files call: a setter is
 * applied where the node is new or the value changed; the reconcile step asserts that the node is
 * not deactivated. Also the map, job and continuation helpers the files call here.
 */
object ComposerSetters {
    /** The outlined Info icon (AppUtils' family placeholder). */
    @JvmStatic
    fun infoIcon(): su2 = su2(Icons.Outlined.Info)


    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(setter: (Any?, Any?) -> Any?, composer: Composer, value: Any?) {
        Updater<Any?>(composer).set(value, setter as Any?.(Any?) -> Unit)
    }

    @JvmStatic
    fun S(setter: (Any?, Any?) -> Any?, composer: Composer, value: Any?) = set(setter, composer, value)

    @JvmStatic
    fun update(setter: (Any?, Any?) -> Any?, composer: Composer, value: Any?) = set(setter, composer, value)

    /** The key hash as an Int, set where the node is new or the hash changed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setCompositeKeyHash(hash: Int, composer: Composer, setter: (Any?, Any?) -> Any?, unused: Composer) {
        Updater<Any?>(composer).set(hash, setter as Any?.(Int) -> Unit)
    }

    /** The key hash written unconditionally (the caller has checked that it changed). */
    @JvmStatic
    fun setCompositeHash(hash: Int, composer: Composer, value: Int, setter: (Any?, Any?) -> Any?) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply<Int, Any?>(value, setter as Any?.(Int) -> Unit)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun reconcile(composer: Composer) {
        Updater<Any?>(composer).reconcile(NodeSetters.NOT_DEACTIVATED as Any?.() -> Unit)
    }

    @JvmStatic
    fun M(composer: Composer) = reconcile(composer)

    @JvmStatic
    fun updateKeyHash(composer: Composer) = reconcile(composer)

    @JvmStatic
    fun endUpdate(composer: Composer) = reconcile(composer)

    @JvmStatic
    fun setNothing(composer: Composer) = reconcile(composer)

    @JvmStatic
    fun syncNode(composer: Composer) = reconcile(composer)

    @JvmStatic
    fun applyKeyHash(composer: Composer) = reconcile(composer)

    @JvmStatic
    fun prepare(composer: Composer) = reconcile(composer)

    @JvmStatic
    fun syncKeyHash(composer: Composer) = reconcile(composer)

    @JvmStatic
    fun markUpdated(composer: Composer) = reconcile(composer)

    @JvmStatic
    fun updateNode(composer: Composer) = reconcile(composer)

    @JvmStatic
    fun finishSetters(composer: Composer) = reconcile(composer)

    @JvmStatic
    fun afterKeyHash(composer: Composer) = reconcile(composer)

    @JvmStatic
    fun endSets(composer: Composer) = reconcile(composer)

    @JvmStatic
    fun commit(composer: Composer) = reconcile(composer)

    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = MapUtils.mapCapacity(expectedSize)

    @JvmStatic
    fun mapOf(pairs: Array<Pair<*, *>>): Map<*, *> = MapUtils.mapOf(*pairs)

    @JvmStatic
    fun mapOfPairs(pairs: Array<Pair<*, *>>): Map<*, *> = MapUtils.mapOf(*pairs)

    @JvmStatic
    fun getValue(key: Any?, map: Map<*, *>): Any? = MapUtils.getValue(key, map)

    @JvmStatic
    fun newJob(): CompletableJob = Job(null)

    @JvmStatic
    fun createJob(): CompletableJob = Job(null)

    /** A supervisor job (a failed child doesn't cancel the others), as a file-level scope makes it. */
    @JvmStatic
    fun supervisorJob(): JobHandle = JobAdapter.of(kotlinx.coroutines.SupervisorJob(null)) as JobHandle

    /** The TreeMap that sortedMapOf(pairs) makes: the pairs put into the given map. */
    @JvmStatic
    fun fillFrom(map: MutableMap<Any?, Any?>, pairs: Array<Pair<*, *>>) = map.putAll(MapUtils.mapOf(*pairs) as Map<Any?, Any?>)

    /** The real createCoroutineUnintercepted: block with its receiver, not yet started, completing into completion (the coroutine). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createCoroutine(receiver: Any?, completion: Any, block: kotlin.Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?>): kotlin.coroutines.Continuation<Unit> =
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion as kotlin.coroutines.Continuation<Any?>)

    @JvmStatic
    fun intercepted(continuation: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> =
        Intercepts.intercepted(continuation)
}
