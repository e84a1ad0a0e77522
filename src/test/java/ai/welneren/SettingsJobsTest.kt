package ai.welneren

import android.app.UiModeManager
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ProfileLoadSuspend
import unnamed.SettingEntry
import unnamed.Settings2
import unnamed.ThemeChoice
import unnamed.ThemeMode

/** The settings jobs through the container WelnerenApp builds: what is chosen is stored and read back where the app reads it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsJobsTest {
    @get:Rule(order = 0)
    val servers = StubServers()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()
    private val services get() = (RuntimeEnvironment.getApplication() as WelnerenApp).container

    @Test
    fun appearancePickedIsTheThemeTheActivityLoads() {
        startApp().use { app -> runBlocking {
            compose.tap("Me")
            compose.tap("Assistant")
            compose.tap("Dark")
            withTimeout(30_000) { services.settingsStore.settings.first { it.appearance == "dark" } }
            // MainActivity's read of the stored settings (ProfileLoadSuspend 5) before it builds its content.
            val loaded = ProfileLoadSuspend(services, null, 5.toByte()).invoke(this) as Settings2
            assertEquals(ThemeChoice.DARK, ThemeMode.fromValue(loaded.appearance))
            // The root (ContentFactory 14) applies it: the window goes dark, the app's night mode is set, and both stay after a restart.
            compose.waitUntil(30_000) { (app.activity as MainActivity).isDarkTheme == true }
            assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(app.activity.getSystemService(UiModeManager::class.java)).applicationNightMode)
            app.controller.recreate()
            compose.waitUntil(30_000) { (app.activity as MainActivity).isDarkTheme == true }
            compose.tap("Light")
            compose.waitUntil(30_000) { (app.activity as MainActivity).isDarkTheme == false }
        } }
    }

    /** Chinese shows the screens in Chinese (values-zh and the code's Chinese and English pairs), English brings them back. */
    @Test
    fun languagePickedIsTheLanguageTheScreensShow() {
        startApp().use { app ->
            compose.tap("Me")
            compose.tap("Assistant")
            compose.tap("Language")
            compose.tap("Chinese")
            app.followAppLocales()
            // The language in force is the one picked, and the created-again activity builds its content in it once it has read the stored settings.
            fun inForce(language: String) = compose.waitUntil(30_000) { app.activity.resources.configuration.locales[0].language == language &&
                compose.onAllNodes(hasText(app.activity.getString(R.string.theme_system))).fetchSemanticsNodes().isNotEmpty() }
            inForce("zh")
            compose.waitUntil(30_000) { services.settingsStore.settings.value.assistantName == "安布布" } // the default name follows it
            compose.tap("语言")
            compose.tap("英文")
            app.followAppLocales()
            inForce("en")
            compose.waitUntil(30_000) { services.settingsStore.settings.value.assistantName == "Ambrio" }
        }
    }

    /** The push page (Me → Assistant → Notifications): each switch turns off what the briefing push and the care reminders read. */
    @Test
    fun notificationsTurnedOffAreWhatThePushesRead() {
        startApp().use { runBlocking {
            compose.tap("Me")
            compose.tap("Assistant")
            compose.tap("Notifications")
            compose.waitUntil(30_000) { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size >= 2 }
            compose.onAllNodes(isToggleable())[0].performClick()
            withTimeout(30_000) { services.settingsStore.settings.first { !it.pushBriefing && it.proactiveCare } }
            compose.onAllNodes(isToggleable())[1].performClick()
            withTimeout(30_000) { services.settingsStore.settings.first { !it.pushBriefing && !it.proactiveCare } }
        } }
    }

    @Test
    fun providerKeyAndModelReachTheSettingsRowsAndTheChatConnection() = runBlocking {
        services.modelService.setProviderModel("deepseek", " deepseek-v4-pro ", "sk-test")
        val row = withTimeout(30_000) {
            services.settingsStore.settings.first { (it.providers["deepseek"] as? SettingEntry)?.run { hasApiKey && model == "deepseek-v4-pro" } == true }
        }.providers["deepseek"] as SettingEntry
        assertEquals("deepseek-v4-pro", row.model)
        val connection = services.modelService.resolveConnection("deepseek", null)
        assertEquals("sk-test", connection.apiKey)
        assertEquals("deepseek-v4-pro", connection.model)
        assertEquals("https://api.deepseek.com", connection.baseUrl)
        // The catalogue's default model is stored as none: the row falls back to the default again.
        services.modelService.setProviderModel("deepseek", "deepseek-flash", "")
        assertEquals("deepseek-flash", services.modelService.resolveConnection("deepseek", "").model)
    }
}
