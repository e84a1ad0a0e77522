package ai.welneren

import ai.welneren.data.EncryptedBackup.Manifest
import ai.welneren.data.db.DocumentEntity
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityOptionsCompat
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ContentFactory
import unnamed.MutableState2
import unnamed.PageLaunchAction
import unnamed.SuspendFunction2
import unnamed.WrongPasswordException
import unnamed.errorMessage
import unnamed.exportBackupTo
import unnamed.restoreStagedBackup

/**
 * The data screen's backup: the export (the password dialog's confirm, ContentFactory 22, then the picked file) writes the app's
 * rows and images encrypted; in an emptied app the backup opens with its password only (the
 * password form, PageLaunchAction) and its restore brings both back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class BackupExportRestoreTest {
    @Test
    fun theExportRestoresWithItsPasswordOnly() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as WelnerenApp
        val services = app.container
        val images = File(app.filesDir, "images").apply { mkdirs() }
        val pixels = ByteArray(50_000) { (it * 31).toByte() }
        File(images, "passport.jpg").writeBytes(pixels)
        services.database.documentDao().insert(DocumentEntity(0, "passport", "Passport", "", "", null, null, "",
            File(images, "passport.jpg").path, 1L, 1L, null, "d1", emptyList<String>()))
        val messages = mutableListOf<String>()
        val status = mutableStateOf<String?>(null)

        // The password dialog's confirm keeps the choice while the destination is picked.
        val exportPassword = mutableStateOf<String?>(null)
        var suggested: String? = null
        val picker = object : ActivityResultLauncher<String>() {
            override fun launch(input: String, options: ActivityOptionsCompat?) { suggested = input }
            override fun unregister() {}
            override val contract: ActivityResultContract<String, *> get() = ActivityResultContracts.CreateDocument("*/*")
        }
        ContentFactory(picker, MutableState2.of(mutableStateOf(true)), MutableState2.of(exportPassword), 22.toByte())
            .invoke(true, "correct horse")
        assertTrue(suggested!!.startsWith("acme-backup-"))
        val file = Uri.parse("content://documents/backup")
        val written = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(file, written)
        coroutineScope { exportBackupTo(file, this, exportPassword, status, services, images, app) { messages += it } }
        assertEquals(listOf(app.getString(R.string.backup_restore_complete)), messages)

        // A fresh app: no rows, no images. The backup opens (its password form) with its password only.
        withContext(Dispatchers.IO) { services.database.clearAllTables() }
        images.deleteRecursively()
        shadowOf(app.contentResolver).registerInputStreamSupplier(file) { ByteArrayInputStream(written.toByteArray()) }
        val message = MutableState2.of(mutableStateOf<Any?>(null))
        var opened: Manifest? = null
        suspend fun open(password: String) = coroutineScope {
            val onOpened = object : SuspendFunction2 { override fun invoke(p1: Any?, p2: Any?): Any? { opened = p2 as Manifest; return Unit } }
            PageLaunchAction(this, onOpened, MutableState2.of(mutableStateOf(false)), message,
                MutableState2.of(mutableStateOf<Any?>(password)), app, file).invoke()
        }
        open("wrong horse")
        assertEquals(null, opened)
        assertEquals(errorMessage(WrongPasswordException("")), message.value)
        open("correct horse")
        assertEquals(1, opened!!.files.size)

        val staged = mutableStateOf<Triple<Uri, String, Manifest>?>(null)
        coroutineScope { restoreStagedBackup(false, file, "correct horse", staged, this, app, status, services, images) { messages += it } }
        val document = services.database.documentDao().getAll().single()
        assertEquals("Passport", document.name)
        assertArrayEquals(pixels, File(document.imagePath).readBytes())
    }
}
