package unnamed

/** The settings appearance picker's select under the name LanguageRegionSection creates: ActionDispatcher2 (kind 3). */
class ScopedCallback(scope: LaunchScope, services: AppServices, kind: Byte) : UnaryFunction {
    private val dispatcher = ActionDispatcher2(scope, services, kind)

    override fun invoke(p: Any?): Any? = dispatcher.l(p)
}
