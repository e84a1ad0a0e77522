package ai.welneren

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.assetsSettingsScreen

/** The vault's settings (Me > Vault settings: route assets/settings, ComposeContent): unlocked, Lock vault now empties the key store; locked, only the reset shows. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VaultSettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun lockNowEmptiesTheKeyStore() {
        startApp().use { app ->
            app.services.assetKeyStore.putAll(mapOf("mail" to ByteArray(32)))
            compose.tap("Me")
            compose.tap("Vault settings")
            compose.tap("Lock vault now")
            assertTrue(app.services.assetKeyStore.snapshot().isEmpty())
        }
    }

    @Test
    fun aLockedVaultOffersOnlyTheReset() {
        showAppScreen { assetsSettingsScreen() }
        compose.waitUntil(30_000) { shown("Reset vault") }
        assertFalse(shown("Lock vault now"))
    }
}
