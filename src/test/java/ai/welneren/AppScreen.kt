package ai.welneren

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.startup.InitializationProvider
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.AndroidKeyStoreStub
import stubs.GoogleCredentialStub
import stubs.StubServer
import unnamed.AppServices
import unnamed.ChatNavigator
import unnamed.ChatViewModel
import unnamed.SettingsKeys
import unnamed.LocalAppServices
import unnamed.LocalMessageHost
import unnamed.LocalNavigator
import unnamed.MessageHostState
import unnamed.RouteNavigator
import unnamed.Theme

/** Shows a screen in an activity with the locals the app's root gives its screens: the services, the navigator, the message host and the colours. */
fun showAppScreen(
    services: AppServices = (RuntimeEnvironment.getApplication() as WelnerenApp).container,
    content: @Composable () -> Unit,
) {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val navigator = ChatNavigator(RouteNavigator(activity), ChatViewModel(services))
    activity.setContent {
        CompositionLocalProvider(LocalAppServices.KEY provides services, Theme.LOCAL_COLORS provides Theme.light,
            LocalNavigator.KEY provides navigator, LocalMessageHost.KEY provides MessageHostState()) { content() }
    }
}

/**
 * The app started by [startApp]: its launcher activity (and the controller that drives its lifecycle), its services (database,
 * stores) and the stand-in servers; close() stops them.
 */
class StartedApp(val controller: ActivityController<Activity>, val services: AppServices, val stubs: StubServer, private val own: Boolean) : AutoCloseable {
    val activity: Activity get() = controller.get()
    private val systemLocale = activity.resources.configuration.locales[0]

    /**
     * What Android does once the app's languages change (LocaleManager, which AppCompat's setApplicationLocales reaches):
     * the configuration takes the first of them (the system's when none is set) and the activity is created again.
     */
    fun followAppLocales() {
        val chosen = activity.getSystemService(android.app.LocaleManager::class.java)!!.applicationLocales
        val wanted = if (chosen.isEmpty) systemLocale else chosen[0]
        if (wanted.language == activity.resources.configuration.locales[0].language) return
        RuntimeEnvironment.setQualifiers(wanted.language + if (wanted.country.isEmpty()) "" else "-r" + wanted.country)
        controller.recreate()
    }

    override fun close() {
        // The settings DataStore is a process-wide singleton, which Robolectric keeps from one test to the next: the next test starts with none.
        runBlocking { services.modelService.editPreferences { it.clear() } }
        if (own) stubs.stop()
    }
}

/**
 * The stubs/ servers on loopback and the account setting ("server") pointing at them, on the device before the app starts.
 * The app reads the setting once, when it builds its services; a compose rule already starts the app before the test runs,
 * so this rule goes ahead of it: `@get:Rule(order = 0) val servers = StubServers()`, `@get:Rule(order = 1) val compose = ...`.
 */
class StubServers : ExternalResource() {
    lateinit var stubs: StubServer

    override fun before() {
        stubs = StubServer.start(0)
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("ai.welneren-dataDir").resolve("shared_prefs")
        Files.createDirectories(prefs)
        Files.writeString(prefs.resolve("account.xml"), "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n" +
            "<map><string name=\"server\">${stubs.baseUrl()}</string></map>\n")
        running = this
    }

    override fun after() {
        running = null
        stubs.stop()
    }
}

private var running: StubServers? = null

/** One more device: the app's services over a context whose files, preferences and database carry [name], on the relay at [server]. */
fun otherDevice(name: String, server: String): AppServices {
    val base = RuntimeEnvironment.getApplication()
    val app = WelnerenApp()
    val context = object : ContextWrapper(base) {
        override fun getApplicationContext(): Context = app
        override fun getFilesDir() = File(base.filesDir, name).apply { mkdirs() }
        override fun getSharedPreferences(file: String, mode: Int) = base.getSharedPreferences("$name.$file", mode)
        override fun getDatabasePath(file: String): File = base.getDatabasePath("$name.$file")
    }
    ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
        .apply { isAccessible = true }.invoke(app, context)
    context.getSharedPreferences("account", 0).edit().putString("server", server).commit()
    return AppServices(app)
}

/**
 * Starts the app as Android does (README "Start"): the device's key store and an online network, WelnerenApp.onCreate, the
 * manifest's providers and the launcher activity through create, start and resume, with the stubs/ servers of the test's [StubServers] rule
 * (without that rule, servers of its own that the app's setting doesn't reach). The test class runs with
 * @LazyApplication(LazyApplication.LazyLoad.ON). A compose rule (createEmptyComposeRule) works on the started activity.
 * Use: `startApp().use { app -> ... }`.
 */
fun startApp(): StartedApp {
    val stubs = running?.stubs ?: StubServer.start(0)
    AndroidKeyStoreStub.install()
    val app = RuntimeEnvironment.getApplication()
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    val online = ShadowNetworkCapabilities.newInstance()
    shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    // Android starts the manifest's providers (WorkManager's initializer) with the app; Robolectric when asked.
    Robolectric.setupContentProvider(InitializationProvider::class.java, "ai.welneren.androidx-startup")
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val controller = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
    GoogleCredentialStub.install(app, controller.get())
    return StartedApp(controller, (app as WelnerenApp).container, stubs, running == null)
}

/**
 * Taps what shows [text] (else what is described so; with [substring], what shows it within its text) once the page shows it,
 * scrolling the page to it if it is further down, then lets the app settle.
 */
fun ComposeTestRule.tap(text: String, substring: Boolean = false) {
    val scrollable = onAllNodes(hasScrollToNodeAction())
    val shows = hasText(text, substring)
    val pressable = hasClickAction() and (shows or hasContentDescription(text, substring))
    // What shows the text may not take clicks yet (a list still loading, a closing form's field): wait for what does.
    waitUntil(30_000) {
        onAllNodes(pressable).fetchSemanticsNodes().isNotEmpty() ||
            onAllNodes(shows).fetchSemanticsNodes().isEmpty() && scrollable.fetchSemanticsNodes().isNotEmpty() &&
            runCatching { scrollable.onFirst().performScrollToNode(shows) }.isSuccess && onAllNodes(pressable).fetchSemanticsNodes().isNotEmpty()
    }
    val byText = onAllNodes(hasClickAction() and shows)
    val target = if (byText.fetchSemanticsNodes().isNotEmpty()) byText else onAllNodes(hasClickAction() and hasContentDescription(text, substring))
    target.onFirst().performSemanticsAction(SemanticsActions.OnClick)
    waitForIdle()
}

/** The stub server's model as the current provider, with the cloud consent given (the chat's replies come from it) and full access. */
fun useStubModel(services: AppServices, stubs: StubServer) = runBlocking {
    val provider = services.modelService.addCustomProvider("Stub", stubs.baseUrl())
    services.modelService.setProviderModel(provider, "stub-model", "test-key")
    services.modelService.editPreferences { it[SettingsKeys.CURRENT_PROVIDER] = provider; it[SettingsKeys.AI_CONSENT] = true }
    // The assistant may do all its tools do (Me → Assistant → Permissions: full access).
    services.assistantProfile.update(services.assistantProfile.state.first().copy(access = unnamed.AccessLevel.EXTERNAL))
}
