/*
 * The constructor chosen decides the action: save leaves result and warnings null, and the test
 * leaves onDone and navigator null. a() raises busy and launches the work in the page's scope.
 * Save resets busy in finally whatever happens, while the test hands busy to IntroGenerator.
 */
package unnamed

import ai.welneren.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The provider page's Save and Test connection buttons (SettingsScreen), in
 * the page's scope with its busy state raised while it runs. Save stores the fields (applySettings),
 * tells the page and goes back; the test runs IntroGenerator, which stores them too, sends the
 * provider a first message and shows how it went.
 */
class ProviderSettingsAction : cf2 {
    private val scope: d61
    private val busy: rt3
    private val services: AppServices
    private val providerId: String
    private val provider: RemoteConfigEntry?
    private val stored: SettingEntry?
    private val adding: Boolean
    private val name: rt3
    private val baseUrl: rt3
    private val model: rt3
    private val key: rt3
    /**
     * onDone and navigator are set only by the save constructor.
     */
    private val onDone: ef2?
    private val navigator: ChatNavigator?
    private val result: rt3?
    private val warnings: rt3?

    /** Save. */
    constructor(scope: d61, busy: rt3, onDone: ef2, adding: Boolean, services: AppServices, providerId: String, provider: RemoteConfigEntry?,
                stored: SettingEntry?, name: rt3, baseUrl: rt3, model: rt3, key: rt3, navigator: ChatNavigator) {
        this.scope = scope; this.busy = busy; this.onDone = onDone; this.adding = adding; this.services = services
        this.providerId = providerId; this.provider = provider; this.stored = stored; this.name = name; this.baseUrl = baseUrl
        this.model = model; this.key = key; this.navigator = navigator; this.result = null; this.warnings = null
    }

    /** Test connection. */
    constructor(scope: d61, busy: rt3, result: rt3, warnings: rt3, services: AppServices, providerId: String, provider: RemoteConfigEntry?,
                adding: Boolean, stored: SettingEntry?, name: rt3, baseUrl: rt3, model: rt3, key: rt3) {
        this.scope = scope; this.busy = busy; this.result = result; this.warnings = warnings; this.services = services
        this.providerId = providerId; this.provider = provider; this.adding = adding; this.stored = stored; this.name = name
        this.baseUrl = baseUrl; this.model = model; this.key = key; this.onDone = null; this.navigator = null
    }

    override fun a(): Any? {
        // busy is raised before launching, so the page shows it at once, even before the coroutine
        // starts.
        busy.value = true
        // result is non-null only in the test form, so it picks the branch. A test also needs
        // stored and warnings to be non-null, or the launched coroutine throws.
        if (result != null) {
            scope.launch {
                IntroGenerator(services, providerId, provider, adding, stored!!, name, baseUrl, model, key, result, warnings!!, busy)()
            }
        } else {
            scope.launch { save() }
        }
        return kotlin.Unit
    }

    private suspend fun save() {
        val done = onDone!!
        try {
            applySettings(adding, services, providerId, provider, stored, name, baseUrl, model, key)
            done.l(ResourceStrings.getString(R.string.common_saved))
            // Dispatchers.Main.immediate runs the back navigation at once when already on the main
            // thread and switches there otherwise.
            withContext(Dispatchers.Main.immediate) { navigator!!.back() }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than reported as an error, and finally still lowers
            // busy.
            throw e
        } catch (e: Exception) {
            // Any other failure reaches onDone with its message, or with the exception's class
            // name when the message is null. The page stays open because navigation back was
            // skipped.
            done.l(ResourceStrings.getString(R.string.common_error_detail, e.message ?: e.javaClass.simpleName))
        } finally {
            busy.value = false
        }
    }
}
