/*
 * A click action that refuses a cloud link request in the background and returns at once.
 */
package unnamed

import kotlinx.coroutines.launch

/** ShareCodeSection's dismiss (kind 3): the link request is refused. */
class LinkRequestDenyAction(private val scope: d61, private val services: AppServices, private val ask: CloudLinkAsk, private val kind: Byte) : cf2 {
    override fun a(): Any {
        if (kind.toInt() != 3) throw IllegalStateException("LinkRequestDenyAction kind $kind")
        // runCatching swallows any exception from the refusal, so it never reaches the caller.
        scope.launch { runCatching { services.E.denyLink(ask) } }
        return Unit2.INSTANCE
    }
}
