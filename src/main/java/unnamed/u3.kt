package unnamed

/** The sign-in form's hand-on of a provider sign-in (kind 1): the provider's result goes to the form's onDone. */
class u3(private val onDone: ef2, private val kind: Byte) : ef2, ResultHandler {
    override fun handle(result: Any?): Any? = l(result)

    override fun l(p: Any?): Any? {
        if (kind.toInt() != 1) throw IllegalStateException("u3 kind $kind")
        return onDone.l(p)
    }
}
