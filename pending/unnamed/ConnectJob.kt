/*
 * Makes a connect step callable as a suspend function: invoking it with a ConnectScope passes that
 * scope and all six constructor values to handleConnect.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ConnectJob(private val parentScope: CoroutineScope, private val source: DensityGate, private val onConnect: Function1<Any?, Unit>, private val onError: Function1<Any?, Unit>, private val transform: Function3<Any?, Any?, Any?, Any?>, private val onComplete: Function1<Any?, Unit>) {
    suspend operator fun invoke(s: ConnectScope) {
        handleConnect(s, parentScope, source, onConnect, onError, transform, onComplete)
    }
}
