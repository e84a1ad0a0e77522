package unnamed

/** The sign-in form's hand-on of a provider sign-in (kind 1): the provider's result goes to the form's onDone. */
class ProviderSignInResult(private val onDone: ef2, private val kind: Byte) : ef2, ResultHandler {
    override fun handle(result: Any?): Any? = l(result)

    override fun l(p: Any?): Any? {
        if (kind.toInt() != 1) throw IllegalStateException("ProviderSignInResult kind $kind")
        return onDone.l(p)
    }
}
