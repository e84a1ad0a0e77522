package unnamed

/** Coroutine bodies chosen by kind (a suspend lambda: h(scope, continuation)). 18: runs block in the scope. */
class j5(private val block: Any?, completion: Any?, private val kind: Byte) : sf2 {
    override fun h(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        18 -> (block as sf2).h(p1, p2)
        else -> throw IllegalStateException("No body of kind $kind")
    }
}
