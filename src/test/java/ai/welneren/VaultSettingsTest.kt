package ai.welneren

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The vault's settings (Me > Vault settings: route assets/settings, ComposeContent): its password sets the vault up and unlocks it,
 * Change vault password seals its key under a new one (the old one then refused); unlocked, Lock vault now empties the key store;
 * locked, only the reset shows, which erases the vault once RESET is typed; keys sealed behind the biometric open it when the page opens.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VaultSettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** Types into the field that shows [field] once the page shows it (locking and unlocking run off the main thread). */
    private fun type(field: String, text: String) {
        compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction() and hasText(field)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction() and hasText(field)).onFirst().performTextReplacement(text)
    }

    /** Sets the vault up with password from Me > Vault settings; the page then offers the change. */
    private fun setUp(password: String) {
        compose.tap("Me")
        compose.tap("Vault settings")
        type("Vault password", password)
        compose.tap("Set up vault")
        compose.waitUntil(30_000) { shown("Change vault password") }
    }

    @Test
    fun theChangedPasswordOpensTheVaultAndTheOldOneIsRefused() {
        startApp().use { app ->
            setUp("first-pass")
            type("Current vault password", "wrong-pass")
            type("New vault password", "second-pass")
            compose.tap("Change vault password")
            compose.waitUntil(30_000) { shown("Wrong vault password.") }
            type("Current vault password", "first-pass")
            compose.tap("Change vault password")
            compose.waitUntil(30_000) { shown("Vault password changed.") }
            compose.tap("Lock vault now")
            type("Vault password", "first-pass")
            compose.tap("Unlock vault")
            compose.waitUntil(30_000) { shown("Wrong vault password.") }
            assertFalse(app.services.keyVault.isUnlocked())
            type("Vault password", "second-pass")
            compose.tap("Unlock vault")
            compose.waitUntil(30_000) { app.services.keyVault.isUnlocked() }
        }
    }

    @Test
    fun theResetErasesTheVaultOnceResetIsTyped() {
        startApp().use { app ->
            setUp("first-pass")
            compose.tap("Lock vault now")
            compose.tap("Reset vault")
            type("Type RESET to confirm", "RESE")
            compose.onNode(hasText("Erase vault") and hasClickAction()).assertIsNotEnabled()
            type("RESE", "RESET")
            compose.tap("Erase vault")
            compose.waitUntil(30_000) { shown("Set up vault") }
            assertTrue(runBlocking { app.services.database.assetDao().getAllVaultEnvelopes() }.isEmpty())
        }
    }

    @Test
    fun lockNowEmptiesTheKeyStore() {
        startApp().use { app ->
            app.services.assetKeyStore.putAll(mapOf("mail" to ByteArray(32)))
            compose.tap("Me")
            compose.tap("Vault settings")
            compose.tap("Lock vault now")
            compose.waitUntil(30_000) { compose.waitForIdle(); app.services.assetKeyStore.snapshot().isEmpty() } // locking runs off the main thread
        }
    }

    @Test
    fun aLockedVaultOffersOnlyTheReset() {
        startApp().use {
            compose.tap("Me")
            compose.tap("Vault settings")
            compose.waitUntil(30_000) { shown("Reset vault") }
            assertFalse(shown("Lock vault now"))
        }
    }

    @Test
    fun keysSealedBehindTheBiometricUnlockTheVaultWhenThePageOpens() {
        startApp(compose.mainClock).use { app ->
            // The device's sensor is Robolectric's stand-in: it can authenticate, and each prompt is answered by the test.
            org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(
                app.activity.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
            setUp("first-pass")
            compose.waitUntil(30_000) { compose.onAllNodes(androidx.compose.ui.test.isToggleable()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(androidx.compose.ui.test.isToggleable()).onFirst().press()
            compose.waitUntil(30_000) { org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt() != null }
            org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            settle { app.activity.getSharedPreferences("welneren.assets", 0).contains("sealed") }
            compose.tap("Lock vault now")
            compose.waitUntil(30_000) { shown("Unlock vault") }
            androidx.test.espresso.Espresso.pressBackUnconditionally()
            compose.tap("Vault settings")
            compose.waitUntil(30_000) { org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt() != null }
            org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            settle { app.services.keyVault.isUnlocked() }
        }
    }

    /** Lets the device's time pass (the prompt answers on the main thread) until done holds, 30 s at most. */
    private fun settle(done: () -> Boolean) {
        repeat(300) { if (done()) return; Thread.sleep(100); compose.waitForIdle() }
        assertTrue(done())
    }
}
