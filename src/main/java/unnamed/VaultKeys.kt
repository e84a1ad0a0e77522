package unnamed

import ai.welneren.data.db.AssetVaultEntity
import androidx.compose.runtime.mutableStateOf
import androidx.room.withTransaction
import kotlinx.coroutines.withContext

/**
 * The vault's keys under its password: each key is a row of asset_vault, its key id and its keyfile (CryptoUtils.wrapKey:
 * the key sealed under Argon2id of the password, bound to the key id), which CryptoUtils.unwrapKey opens again. The key
 * store (KeyVault) holds the opened keys while the vault is unlocked; its active key seals new secrets (VaultItemSaver).
 */
object VaultKeys {
    /** Whether the vault has a key yet (set up), so that its password opens it. */
    suspend fun isSetUp(services: AppServices): Boolean = services.database.assetDao().getAllVaultEnvelopes().isNotEmpty()

    /** Sets the vault up: draws its key, keeps it under password and unlocks with it. */
    suspend fun setUp(services: AppServices, password: String) = withContext(services.keyVault.items()) {
        val id = KeyDeriver.newUid()
        val key = ByteArray(32).also { CryptoUtils.secureRandom.nextBytes(it) }
        val envelope = AssetVaultEntity(System.currentTimeMillis(), id, CryptoUtils.wrapKey(id, password, key), KeyDeriver.newUid())
        services.database.assetDao().insertVaultEnvelope(envelope)
        services.keyVault.hold(mapOf(id to key), id)
    }

    /** Opens the vault's keys under password; false, and still locked, when the password doesn't open them. */
    suspend fun unlock(services: AppServices, password: String): Boolean = withContext(services.keyVault.items()) {
        val envelopes = services.database.assetDao().getAllVaultEnvelopes()
        val keys = open(envelopes, password)
        if (keys == null || envelopes.isEmpty()) return@withContext false
        services.keyVault.hold(keys, envelopes.maxBy { it.updatedAt }.key)
        true
    }

    /** Seals the vault's keys under newPassword once oldPassword opens them; false, nothing changed, when it doesn't. */
    suspend fun changePassword(services: AppServices, oldPassword: String, newPassword: String): Boolean =
        withContext(services.keyVault.items()) {
            val dao = services.database.assetDao()
            val envelopes = dao.getAllVaultEnvelopes()
            val keys = open(envelopes, oldPassword)
            if (keys == null || envelopes.isEmpty()) return@withContext false
            val now = System.currentTimeMillis()
            val active = services.keyVault.activeKeyId
            val resealed = envelopes.map {
                // The active key stays the newest row, as unlock takes the newest one for new secrets.
                it.copy(updatedAt = if (it.key == active) now + 1 else now, sealed = CryptoUtils.wrapKey(it.key, newPassword, keys.getValue(it.key)))
            }
            services.database.withTransaction {
                dao.deleteAllVaultEnvelopes()
                resealed.forEach { dao.insertVaultEnvelope(it) }
            }
            true
        }

    /** Erases the vault: its items, their fields and links, and its keys (locked, to be set up again). */
    suspend fun reset(services: AppServices) = withContext(services.keyVault.items()) {
        val dao = services.database.assetDao()
        services.database.withTransaction {
            dao.deleteAllRelations()
            dao.deleteAllFields()
            dao.deleteAllAssets()
            dao.deleteAllVaultEnvelopes()
        }
        services.keyVault.context.getSharedPreferences("welneren.assets", 0).edit().remove("sealed").apply()
        services.keyVault.activeKeyId = null
        services.keyVault.clear()
    }

    private fun open(envelopes: List<AssetVaultEntity>, password: String): Map<String, ByteArray>? = try {
        envelopes.associate { it.key to CryptoUtils.unwrapKey(it.key, it.sealed, password) }
    } catch (e: DecryptionException) {
        null
    }

    /** LaunchBlock 22: the vault settings' Change vault password, with the passwords typed in its form (the page's state). */
    suspend fun change(state: androidx.compose.runtime.MutableState<Any?>) {
        val form = state.value as VaultPasswordForm
        val changed = changePassword(form.services, form.current.value, form.next.value)
        form.outcome.value = if (changed) ai.welneren.R.string.vault_password_changed else ai.welneren.R.string.vault_wrong_password
        if (changed) {
            form.current.value = ""
            form.next.value = ""
        }
    }
}

/** The vault settings' change-password form (their passwordChange state): the current and new passwords, then the outcome. */
class VaultPasswordForm(val services: AppServices) {
    val current = mutableStateOf("")
    val next = mutableStateOf("")
    val outcome = mutableStateOf(null as Int?)
}
