package ai.welneren

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AssetKind
import unnamed.Attachment
import unnamed.MutableItemList
import unnamed.MutableState2
import unnamed.NoteItem
import unnamed.saveVaultItem

/**
 * (issue 18a6, held back until the cluster compiles) The vault editor's Save (AssetEditorContent runs the first commit's
 * saveVaultItem): the item is stored with its non-empty rows; a secret while the vault is locked stores nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class VaultSaveTest {
    private fun state(value: Any?) = MutableState2.of(mutableStateOf(value))

    private fun fields(vararg items: NoteItem) = MutableItemList<NoteItem>().apply { addAll(items) }

    @Test
    fun savesTheItemWithItsFilledRows() = runBlocking {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        val rows = fields(NoteItem(kind = Attachment.username, value = "ann@example.com"), NoteItem(kind = Attachment.url))
        val saved = saveVaultItem(services, rows, state(null), state(" Mail "), state(AssetKind.email), state("gmail"),
            state("note"), state("a, b"))
        val asset = services.database.assetDao().loadById(saved.first.id)!!
        assertEquals("Mail", asset.title)
        assertEquals(listOf("ann@example.com"), services.database.assetDao().fieldsFor(asset.recordId).map { it.value })
    }

    @Test
    fun aSecretWithTheVaultLockedIsNotSaved() = runBlocking {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        val rows = fields(NoteItem(kind = Attachment.password, value = "hunter22"))
        val failure = runCatching {
            saveVaultItem(services, rows, state(null), state("Bank"), state(AssetKind.finance), state(""), state(""), state(""))
        }.exceptionOrNull()
        assertTrue(failure is IllegalStateException)
        assertTrue(services.database.assetDao().all().isEmpty())
    }
}
