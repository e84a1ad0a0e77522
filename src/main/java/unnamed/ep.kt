package unnamed

import kotlinx.coroutines.launch

/** LinkStatusSection's cancel (kind 5): this device's link request is withdrawn. */
class ep(private val services: AppServices, private val kind: Byte) : cf2 {
    override fun a(): Any {
        if (kind.toInt() != 5) throw IllegalStateException("ep kind $kind")
        services.scope.launch { runCatching { services.E.cancelLink() } }
        return Unit2.INSTANCE
    }
}
