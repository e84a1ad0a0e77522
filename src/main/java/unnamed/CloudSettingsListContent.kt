package unnamed

/**
 * The cloud page's list content (StatementInserter.CloudSettingsScreen): one item, the page's
 * column (SessionsContent kind 1: the header, the usage, Use this model and the Account button).
 */
class CloudSettingsListContent(
    private val scope: d61,
    private val services: AppServices,
    private val messenger: ef2,
    private val title: String,
    private val navigator: ChatNavigator,
    private val usage: rt3,
    private val account: rt3,
    private val settings: rt3,
) : ef2 {
    override fun l(p: Any?): Any? {
        val column = SessionsContent(scope, services, messenger, title, navigator, usage as MutableState2, account as MutableState2, settings as LazyHolder)
        ListScope.addItem(p!!, null, ComposableBlock(-1101843226, true, column), 3)
        return Unit2.INSTANCE
    }
}
