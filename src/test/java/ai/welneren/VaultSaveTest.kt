package ai.welneren

import android.content.ClipboardManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import unnamed.AssetKind
import unnamed.Attachment
import unnamed.MutableItemList
import unnamed.MutableState2
import unnamed.NoteItem
import unnamed.PlatformVariant
import unnamed.VaultKeys
import unnamed.saveVaultItem

/**
 * The vault editor's Save (AssetEditorContent runs saveVaultItem): from the start (home's vault items card, the item's
 * details, Edit entry) an item's changed row is stored and shown; the list's Add item opens a new item's editor, whose Save stores it;
 * a sealed field opens (Show) and copies while the vault is unlocked, not once it is locked; a 2FA secret opens as its code; a secret while the vault is locked stores nothing;
 * a link made by a mail field's suggestion is undone from the item's details (its link row's unlink button).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VaultSaveTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun state(value: Any?) = MutableState2.of(mutableStateOf(value))

    private fun fields(vararg items: NoteItem) = MutableItemList<NoteItem>().apply { addAll(items) }

    @Test
    fun anEditedItemIsStoredWithItsFilledRows() {
        startApp().use { app ->
            val assets = app.services.database.assetDao()
            val saved = runBlocking {
                saveVaultItem(app.services, fields(NoteItem(kind = Attachment.username, value = "ann@example.com")), state(null), state("Mail"),
                    state(AssetKind.email), state("gmail"), state(""), state(""))
            }
            compose.tap("1 vault item")
            compose.tap("Mail \u00b7 gmail \u00b7 0")
            compose.tap("Edit entry")
            // The editor's rows load after it opens.
            val username = hasSetTextAction() and hasText("ann@example.com")
            compose.waitUntil(30_000) { compose.onAllNodes(username).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(username).performTextReplacement("bob@example.com")
            compose.tap("Save")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("bob@example.com") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            val asset = runBlocking { assets.loadById(saved.first.id)!! }
            assertEquals(listOf("bob@example.com"), runBlocking { assets.fieldsFor(asset.recordId) }.map { it.value })
        }
    }

    @Test
    fun anItemAddedFromTheListIsStored() {
        startApp().use { app ->
            compose.tap("vault items", substring = true)
            compose.tap("Add item")
            compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction() and hasText("Label")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction() and hasText("Label")).performTextReplacement("Home wifi")
            compose.tap("Save")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Home wifi \u00b7", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            assertEquals(listOf("Home wifi"), runBlocking { app.services.database.assetDao().all() }.map { it.title })
        }
    }

    @Test
    fun aSealedFieldIsRevealedAndCopiedWhileTheVaultIsUnlocked() {
        startApp().use { app ->
            runBlocking {
                VaultKeys.setUp(app.services, "first-pass")
                saveVaultItem(app.services, fields(NoteItem(kind = Attachment.password, value = "hunter22")), state(null), state("Bank"),
                    state(AssetKind.finance), state(""), state(""), state(""))
            }
            compose.tap("1 vault item")
            compose.tap("Bank \u00b7", substring = true)
            compose.tap("Show")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("hunter22")).fetchSemanticsNodes().isNotEmpty() }
            compose.tap("Copy")
            compose.waitUntil(30_000) {
                val clipboard = app.services.context.getSystemService(ClipboardManager::class.java)
                clipboard!!.primaryClip?.getItemAt(0)?.text == "hunter22"
            }
            compose.tap("Hide")
            app.services.keyVault.clear()
            compose.tap("Show")
            // The refused reveal's notice (a toast), then the page: the value stays hidden.
            compose.waitUntil(30_000) { ShadowToast.getTextOfLatestToast() == app.services.context.getString(R.string.vault_open_failed) }
            assertTrue(compose.onAllNodes(hasText("hunter22")).fetchSemanticsNodes().isEmpty())
        }
    }

    /**
     * A 2FA secret's Show gives its code beside its countdown ring (ComposeAvatars.drawTotpCode): the code of the device's clock
     * (the JVM's, which the app's code reads unshadowed) for RFC 6238's SHA-1 key, whose published code at 59 s is 287082.
     */
    @Test
    fun aTwoFactorSecretShowsItsCode() {
        val secret = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ" // "12345678901234567890"
        assertEquals("287082", PlatformVariant.generateTotpCode(0, 59_000, secret))
        startApp().use { app ->
            runBlocking {
                VaultKeys.setUp(app.services, "first-pass")
                saveVaultItem(app.services, fields(NoteItem(kind = Attachment.totp, value = secret)), state(null), state("Mail"),
                    state(AssetKind.other), state(""), state(""), state(""))
            }
            compose.tap("1 vault item")
            compose.tap("Mail \u00b7", substring = true)
            val before = System.currentTimeMillis()
            compose.tap("Show")
            val digits = Regex("\\d{3} \\d{3}")
            val code = SemanticsMatcher("a six-digit code") { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { digits.matches(it.text) } }
            compose.waitUntil(30_000) { compose.onAllNodes(code).fetchSemanticsNodes().isNotEmpty() }
            val shown = compose.onNode(code).fetchSemanticsNode().config[SemanticsProperties.Text].first { digits.matches(it.text) }.text.replace(" ", "")
            // Its 30-second window is the one the page opened in, or the next.
            assertTrue(shown in listOf(before, System.currentTimeMillis()).map { PlatformVariant.generateTotpCode(0, it, secret) })
        }
    }

    @Test
    fun aLinkedItemIsUnlinkedFromItsDetails() {
        startApp().use { app ->
            val assets = app.services.database.assetDao()
            runBlocking {
                val mail = saveVaultItem(app.services, fields(NoteItem(kind = Attachment.username, value = "ann@example.com")), state(null),
                    state("Mail"), state(AssetKind.email), state("gmail"), state(""), state("")).first
                // The mail field's suggestion links the gym's account to the mail account it names (SuggestionClick).
                saveVaultItem(app.services, fields(NoteItem(kind = Attachment.username, value = "ann@example.com", linkedId = mail.id,
                    linkedEmail = "ann@example.com")), state(null), state("Gym"), state(AssetKind.social), state("gym"), state(""), state(""))
            }
            assertEquals(1, runBlocking { assets.relations() }.size)
            compose.tap("2 vault items")
            compose.tap("Gym \u00b7", substring = true)
            // The link's row shows the other end's name beside its unlink button.
            val unlink = hasContentDescription("Delete") and hasAnySibling(hasText("Mail"))
            compose.waitUntil(30_000) { compose.onAllNodes(unlink).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(unlink).press()
            compose.waitUntil(30_000) { runBlocking { assets.relations() }.isEmpty() }
        }
    }

    @Test
    fun aSecretWithTheVaultLockedIsNotSaved(): Unit = runBlocking {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        val rows = fields(NoteItem(kind = Attachment.password, value = "hunter22"))
        val failure = runCatching {
            saveVaultItem(services, rows, state(null), state("Bank"), state(AssetKind.finance), state(""), state(""), state(""))
        }.exceptionOrNull()
        assertTrue(failure is IllegalStateException)
        assertTrue(services.database.assetDao().all().isEmpty())
    }

    @Test
    fun theListsKindChipShowsOnlyThatKind() {
        startApp().use { app ->
            runBlocking {
                saveVaultItem(app.services, fields(NoteItem(kind = Attachment.username, value = "ann@example.com")), state(null), state("Mail"),
                    state(AssetKind.email), state("gmail"), state(""), state(""))
                saveVaultItem(app.services, fields(), state(null), state("Home wifi"), state(AssetKind.other), state(""), state(""), state(""))
            }
            compose.tap("2 vault items")
            // The filter chips (ComposeScreenLambda 5): all, flagged only, then each kind present with its count.
            compose.tap("Other 1")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Mail \u00b7", substring = true)).fetchSemanticsNodes().isEmpty() }
            compose.onNode(hasText("Home wifi \u00b7 0")).assertExists()
            compose.tap("All 2")
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Mail \u00b7", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
