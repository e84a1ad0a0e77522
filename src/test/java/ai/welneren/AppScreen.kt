package ai.welneren

import android.app.Activity
import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.MainTestClock
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.navigation.NavController
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.util.ReflectionHelpers
import unnamed.AccountSync
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import stubs.AndroidKeyStoreStub
import stubs.GoogleCredentialStub
import stubs.HealthConnectStub
import stubs.StubServer
import unnamed.AppServices
import unnamed.SettingsKeys

/**
 * The app started by [startApp]: its launcher activity (and the controller that drives its lifecycle), its services (database,
 * stores) and the stand-in servers; close() stops them.
 */
class StartedApp(
    val controller: ActivityController<Activity>, val services: AppServices, val stubs: StubServer, private val own: Boolean,
    private val ticker: DeviceTicker,
) : AutoCloseable {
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
        ticker.close()
        // The settings DataStore is a process-wide singleton, which Robolectric keeps from one test to the next: the next test starts with none.
        runBlocking { services.modelService.editPreferences { it.clear() } }
        if (own) stubs.stop()
    }
}

/**
 * The stubs/ servers on loopback and the account and update settings ("server") pointing at them, on the device before the app starts.
 * The app reads the setting once, when it builds its services; a compose rule already starts the app before the test runs,
 * so this rule goes ahead of it: `@get:Rule(order = 0) val servers = StubServers()`, `@get:Rule(order = 1) val compose = ...`.
 */
class StubServers : ExternalResource() {
    lateinit var stubs: StubServer

    override fun before() {
        stubs = StubServer.start(0)
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("ai.welneren-dataDir").resolve("shared_prefs")
        Files.createDirectories(prefs)
        // The account service's address ("server" of the "account" preferences), and the update service's (of the update prompt's, "pulse").
        for (file in listOf("account.xml", "pulse.xml")) Files.writeString(prefs.resolve(file), "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n" +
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
    return AppServices(app).also { app.container = it }
}

/**
 * A second device, [name] (as its model says, so that it is not this device's duplicate in the device list, and its link
 * request names it), signs in to [email] with the code the stand-in service sent: without the account's key, it asks the
 * account's devices for it. The model is this device's again once that request is out.
 */
fun signInOtherDevice(name: String, email: String, stubs: StubServer): AccountSync {
    val model = android.os.Build.MODEL
    ReflectionHelpers.setStaticField(android.os.Build::class.java, "MODEL", name)
    try {
        val other = otherDevice(name, stubs.baseUrl()).E
        runBlocking {
            other.api.requestCode(email, "login")
            other.applySettings(other.api.loginWithCode(email, stubs.accounts.lastCode(email)!!, other.cloud.clientId), null)
            other.prefs.edit().putBoolean("fresh", true).apply()
            other.setConnected(true)
            withTimeoutOrNull(10_000) { other.state.first { it.linkWait != null || it.linkFailed } }
        }
        return other
    } finally {
        ReflectionHelpers.setStaticField(android.os.Build::class.java, "MODEL", model)
    }
}

/**
 * Starts the app as Android does (README "Start"): the device's key store and an online Wi-Fi network, the manifest's providers
 * (WorkManager's initializer) and WelnerenApp.onCreate ([ProvidersFirst]), the launcher activity through create, start and resume, with the stubs/ servers
 * of the test's [StubServers] rule (without that rule, servers of its own that the app's setting doesn't reach). The test class runs
 * with @LazyApplication(LazyApplication.LazyLoad.ON). A compose rule (createEmptyComposeRule) works on the started activity.
 * The device's clock moves with the real one (handler delays fire), and with it the compose rule's [clock] when one is given (the
 * pages' effects: their polling); a network callback registered later is told of the network, as Android tells it. With a [route],
 * the activity opens that page. Use: `startApp().use { app -> ... }`.
 */
fun startApp(clock: MainTestClock? = null, route: String? = null): StartedApp {
    val stubs = running?.stubs ?: StubServer.start(0)
    AndroidKeyStoreStub.install()
    // The device's Health Connect (robolectric.properties makes the stand-in its provider) holds no records and grants nothing yet.
    HealthConnectStub.client.reset()
    val app = RuntimeEnvironment.getApplication()
    // The update service has the version this device runs published: the update check finds nothing newer until a newer one is.
    stubs.updates.publish(app.packageManager.getPackageInfo(app.packageName, 0).versionName, "")
    val online = connectWifi(app)
    var launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    // A page no other page links to opens as a navigation deep link opens it (NavDeepLinkBuilder's intent, a notification's): the ids
    // of the app's graph (no route: 0) and of the route's destination, which the nav controller follows when the activity starts.
    if (route != null) launch = Intent().setComponent(launch.component)
        .putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(0, "android-app://androidx.navigation/$route".hashCode()))
    @Suppress("UNCHECKED_CAST")
    val controller = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
    GoogleCredentialStub.install(app, controller.get())
    val ticker = DeviceTicker(online.first, online.second, clock)
    return StartedApp(controller, (app as WelnerenApp).container, stubs, running == null, ticker)
}

/** The active network as a validated Wi-Fi network with internet, as a device's is (what WorkManager's network constraint asks for). */
private fun connectWifi(app: Application): Pair<ConnectivityManager, Network> {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    val wifi = ShadowNetworkCapabilities.newInstance()
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    for (capability in intArrayOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
        NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
        NetworkCapabilities.NET_CAPABILITY_NOT_METERED, NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING, NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
        NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED, NetworkCapabilities.NET_CAPABILITY_FOREGROUND, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED))
        shadowOf(wifi).addCapability(capability)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    return connectivity to connectivity.activeNetwork!!
}

/**
 * The device's start of an Application (robolectric.properties names it for every test): Android starts the manifest's content providers
 * (WorkManager's initializer) before Application.onCreate; Robolectric starts none of them.
 */
@Implements(Instrumentation::class)
class ProvidersFirst : ShadowInstrumentation() {
    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        // Each started app is a new process: its WorkManager (and the startup initializer that makes it) anew (the sandbox keeps statics between tests).
        for (name in listOf("sDelegatedInstance", "sDefaultInstance"))
            androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // ... and WorkManager's one shared network callback unregistered: an earlier app's constraint trackers leave it counted as registered
        // (with no network known) while Robolectric forgets its registration, so a new app's network constraint is never met.
        val shared = Class.forName("androidx.work.impl.constraints.SharedNetworkCallback")
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(shared, "requests").clear()
        for ((name, value) in listOf("isBlocked" to null, "cachedCapabilities" to null, "capabilitiesInitialized" to false))
            ReflectionHelpers.setStaticField(shared, name, value)
        startProviders(app)
        app.onCreate()
    }
}

/** The manifest's content providers, created and attached to [app] and registered under their authorities, as Android starts them. */
private fun startProviders(app: Application) {
    val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
    for (info in app.packageManager.getPackageInfo(app.packageName, flags).providers.orEmpty()) {
        val provider = app.classLoader.loadClass(info.name).getDeclaredConstructor().newInstance() as ContentProvider
        provider.attachInfo(app, info)
        info.authority.split(';').forEach { ShadowContentResolver.registerProviderInternal(it, provider) }
    }
}

/**
 * The device's own time: every 100 ms of real time the main thread's clock (and the compose rule's [clock]) moves on by as much, and a
 * network callback registered (or registered again) since the last tick hears of the network and that it isn't blocked (what's due runs when the test lets the main thread run).
 */
class DeviceTicker(connectivity: ConnectivityManager, network: Network, clock: MainTestClock?) : AutoCloseable {
    private val main = Handler(Looper.getMainLooper())
    // Each registration of a callback (Robolectric's record of it), so that one registered again is told again (WorkManager's shared one is).
    @Suppress("UNCHECKED_CAST")
    private val registrations = org.robolectric.shadows.ShadowConnectivityManager::class.java.getDeclaredField("networkCallbacks")
        .apply { isAccessible = true }.get(null) as MutableMap<ConnectivityManager.NetworkCallback, Any>
    private var told = emptyMap<ConnectivityManager.NetworkCallback, Any>()
    private var last = System.nanoTime()
    private val tick = object : Runnable {
        override fun run() {
            val now = System.nanoTime()
            val millis = (now - last) / 1_000_000
            last += millis * 1_000_000
            ShadowSystemClock.advanceBy(Duration.ofMillis(millis))
            clock?.advanceTimeBy(millis)
            // Robolectric tells the callbacks of a network when its capabilities are set: set them again for the new ones.
            val current = runCatching { HashMap(registrations) }.getOrDefault(told)
            val fresh = current.filter { (callback, registration) -> told[callback] !== registration }.keys
            if (fresh.isNotEmpty()) shadowOf(connectivity).setNetworkCapabilities(network, connectivity.getNetworkCapabilities(network))
            // ... and that the network isn't blocked for the app, as Android tells a new callback (WorkManager waits for both).
            fresh.forEach { it.onBlockedStatusChanged(network, false) }
            told = current
        }
    }
    private val thread = Thread {
        try {
            while (true) { Thread.sleep(100); if (!main.hasCallbacks(tick)) main.post(tick) }
        } catch (_: InterruptedException) {
        }
    }.apply { isDaemon = true; start() }

    override fun close() {
        thread.interrupt()
        main.removeCallbacks(tick)
    }
}

/**
 * Taps what shows [text] (else what is described so; with [substring], what shows it within its text) once the page shows it,
 * scrolling the page to it if it is further down, then lets the app settle.
 */
fun ComposeTestRule.tap(text: String, substring: Boolean = false) {
    val scrollable = onAllNodes(hasScrollToNodeAction())
    val shows = hasText(text, substring)
    val pressable = hasClickAction() and (shows or hasContentDescription(text, substring))
    fun pressIt(): Boolean {
        val byText = onAllNodes(hasClickAction() and shows)
        val target = if (byText.fetchSemanticsNodes().isNotEmpty()) byText else onAllNodes(hasClickAction() and hasContentDescription(text, substring))
        // An open dialog covers the page: a finger presses what the dialog shows (its Erase, not the page's row behind it).
        val inDialog = onAllNodes(hasClickAction() and (shows or hasContentDescription(text, substring)) and hasAnyAncestor(isDialog()))
        // The page may change between the look and the press (a list shown again as its data loads): then it looks again.
        return try { (if (inDialog.fetchSemanticsNodes().isNotEmpty()) inDialog else target).onFirst().press(); true } catch (gone: AssertionError) { false }
    }
    // What shows the text may not take clicks yet (a list still loading, a closing form's field) or be disabled: wait for what
    // takes the press; a control that stays disabled fails the tap.
    waitUntil("'$text' pressed (found, enabled)", 30_000) {
        (onAllNodes(pressable).fetchSemanticsNodes().isNotEmpty() ||
            onAllNodes(shows).fetchSemanticsNodes().isEmpty() && scrollable.fetchSemanticsNodes().isNotEmpty() &&
            runCatching { scrollable.onFirst().performScrollToNode(shows) }.isSuccess && onAllNodes(pressable).fetchSemanticsNodes().isNotEmpty()) &&
            pressIt()
    }
    waitForIdle()
}

/**
 * The user's answer to the permission request the app made last, once it is made ([compose] waits, 30 s at most): on Android 14
 * and later Health Connect's access screen is the system's permission request, an activity started for a result. Allowed, each
 * permission asked for is granted, to the app and in Health Connect (the stand-in, [HealthConnectStub]); denied, none is; the
 * activity gets the screen's result, as Android hands it on.
 */
fun StartedApp.answerPermissions(compose: ComposeTestRule, allow: Boolean) = shadowOf(activity).run {
    compose.waitUntil(30_000) { compose.waitForIdle(); peekNextStartedActivityForResult()?.intent?.action == PackageManager.ACTION_REQUEST_PERMISSIONS }
    val asked = nextStartedActivityForResult.intent
    val permissions = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
    if (allow) {
        shadowOf(activity.application).grantPermissions(*permissions)
        HealthConnectStub.client.grant(*permissions)
    }
    receiveResult(asked, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
            IntArray(permissions.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }))
    compose.waitForIdle()
}

/**
 * Presses the node as a finger does. A control whose semantics say Disabled takes no tap, so pressing one fails: a test that
 * means to find it disabled asks so (assertIsNotEnabled).
 */
fun SemanticsNodeInteraction.press() {
    if (SemanticsProperties.Disabled in fetchSemanticsNode().config) throw AssertionError("pressed a disabled control: " + fetchSemanticsNode().config)
    performSemanticsAction(SemanticsActions.OnClick)
}

/** The stub server's model as the current provider, with the cloud consent given (the chat's replies come from it) and full access. */
fun useStubModel(services: AppServices, stubs: StubServer) = runBlocking {
    val provider = services.modelService.addCustomProvider("Stub", stubs.baseUrl())
    services.modelService.setProviderModel(provider, "stub-model", "test-key")
    services.modelService.editPreferences { it[SettingsKeys.CURRENT_PROVIDER] = provider; it[SettingsKeys.AI_CONSENT] = true }
    // The assistant may do all its tools do (Me → Assistant → Permissions: full access).
    services.assistantProfile.update(services.assistantProfile.state.first().copy(access = unnamed.AccessLevel.EXTERNAL))
}

/** The daily job's run for [slot], with the parameters WorkManager hands it (its executor, factory and updaters, unused, left out). */
suspend fun runDailyJob(context: android.content.Context, slot: String): androidx.work.ListenableWorker.Result {
    val params = androidx.work.WorkerParameters::class.java.constructors.single().newInstance(java.util.UUID.randomUUID(),
        androidx.work.workDataOf("slot" to slot), emptyList<String>(), androidx.work.WorkerParameters.RuntimeExtras(), 0, 0,
        java.util.concurrent.Executors.newSingleThreadExecutor(), kotlinx.coroutines.Dispatchers.Default, null, null, null, null)
        as androidx.work.WorkerParameters
    return ai.welneren.system.DailyWorker(context, params).doWork()
}

/** A link the system hands the app: a new intent to MainActivity (singleTask). */
fun StartedApp.openLink(uri: String) = controller.newIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri)))

/** The browser at the page the app opened last (Apple's sign-in), signed in as Apple's [user]: its redirect goes back to the app. */
fun StartedApp.signInWithApple(user: String) {
    val page = shadowOf(activity).nextStartedActivity.data!!.buildUpon().appendQueryParameter("user", user).build()
    val browser = java.net.URL(page.toString()).openConnection() as java.net.HttpURLConnection
    browser.instanceFollowRedirects = false
    openLink(browser.getHeaderField("Location"))
}
