/*
 * Saves an edited vault item and then looks for other assets it could be linked to. It builds the
 * updated asset and its field rows from the editor states, encrypting secret values under the
 * active key, and writes them in one Room transaction. It then links fields whose value matches a
 * suggestion. Finally it reloads all assets and links, picks the best-scoring unlinked asset for
 * each field hint, and returns the saved asset with those candidates.
 */
package unnamed

import ai.welneren.data.db.AssetEntity
import ai.welneren.data.db.AssetFieldEntity
import androidx.room.withTransaction
import java.util.Locale
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun saveVaultItem(
    services: AppServices,
    items: MutableItemList<NoteItem>,
    entityState: MutableState2,
    titleState: MutableState2,
    typeState: MutableState2,
    usernameState: MutableState2,
    noteState: MutableState2,
    tagsState: MutableState2,
): Pair<AccountEntry, List<AssetFieldEntry>> {
    val keyVault = services.keyVault
    // A null entity state means a new item, so a default AssetEntity is used.
    val entity = entityState.value as AssetEntity? ?: AssetEntity()
    val title = (titleState.value as String).trim()
    val value = typeState.value as AssetKind
    val username = usernameState.value as String
    val note = noteState.value as String

    // Splits on both ASCII and full-width commas, so " a, b，,c" gives [a, b, c].
    val labels = (tagsState.value as String)
        .split(',', '，')
        .map { it.trim() }
        .filter { it.isNotEmpty() }

    val entity2 = entity.copy(entity.id, value.name, title, username, ItemCompanion.encodeTags(labels), note)

    // Drops rows whose label, value and override are all empty; the position is the index after
    // filtering, so positions stay contiguous.
    val rows = items
        .filter { it.label.isNotEmpty() || it.value.isNotEmpty() || it.overrideValue.isNotEmpty() }
        .mapIndexed { index, item ->
            val label = item.label.ifEmpty { item.type.defaultLabel }
            // id, asset id, label, value (set below), type, position, meta and key
            val base = AssetFieldEntity(item.id, entity.id, label, "", item.type.name, index, item.meta, item.key)
            // Only secrets with a value are encrypted; an empty secret falls through to the
            // override or plain branches.
            if (item.type.isSecret() && item.value.isNotEmpty()) {
                val meta = if (item.type == FieldType.password) {
                    val password = item.value
                    FieldMeta.parse(item.meta)
                    val strength: String
                    val fingerprint: String?
                    val timestamp: Long
                    // Reads the active key under the vault lock; with no active key the
                    // fingerprint, and so the fp entry, is left out.
                    synchronized(keyVault) {
                        val keyId = keyVault.activeKeyId
                        val key = if (keyId != null) keyVault.keys[keyId] else null
                        strength = PasswordStrength.rate(password)
                        fingerprint = if (key != null) VaultCrypto.fingerprint(password, key) else null
                        timestamp = System.currentTimeMillis()
                    }
                    buildJsonObject {
                        put("s", strength)
                        if (fingerprint != null) put("fp", fingerprint)
                        put("at", timestamp)
                    }.toString()
                } else {
                    // Secrets other than passwords record only the time.
                    buildJsonObject { put("at", System.currentTimeMillis()) }.toString()
                }
                val fieldKey = item.key
                val secret = item.value
                // Secret values are only stored encrypted with the active, unlocked key.
                val encrypted = synchronized(keyVault) {
                    val keyId = keyVault.activeKeyId?.takeIf { keyVault.isUnlocked() }
                    if (keyId != null) {
                        keyVault.markUsed()
                        VaultCrypto.encrypt(keyId, fieldKey, secret, keyVault.keys.getValue(keyId))
                    } else {
                        null
                    }
                }
                // Throws IllegalStateException("locked") when no unlocked key is available, which
                // aborts the save before anything is written.
                if (encrypted == null) error("locked")
                base.copy(value = encrypted, meta = meta)
            } else if (item.overrideValue.isNotEmpty()) {
                // Non-secret fields and empty secrets take the override value over the typed
                // value.
                base.copy(value = item.overrideValue)
            } else {
                base.copy(value = item.value)
            }
        }

    val dao = services.cardDao
    // The asset and all rows are written together; the returned id is later used to find the saved
    // asset.
    val dbId = dao.database.withTransaction { dao.saveAsset(entity2, rows) }.toLong()

    // Links fields whose current value matches the suggested linked value.
    for (item in items) {
        if (item.linkedAssetId != null) {
            // Compares the trimmed, lowercased value exactly, so " Foo " matches a suggestion of
            // "foo"; all items are checked, including rows dropped above.
            val lower = item.value.trim().lowercase(Locale.ROOT)
            if (lower == item.suggestedValue) {
                val d = HashUtils.kindForLabel(item.label)
                dao.link(dbId, item.linkedAssetId!!, d, item.suggestedValue)
            }
        }
    }

    val assetLibrary = dao.mergeRelations()
    // Throws if the saved id is missing from the reloaded library.
    val selected = assetLibrary.assets.first { it.id == dbId }
    val assetId = selected.id

    // Collects the ids on both ends of every link touching this asset, including its own id, so
    // they are kept out of the candidates.
    val linksSet = assetLibrary.links
        .filter { it.fromId == assetId || it.toId == assetId }
        .flatMap { listOf(it.fromId, it.toId) }
        .toSet()

    val excluded = HashUtils.categorySet(selected.excludedCategories)

    val collected = HashUtils.fieldHints(selected)

    // If the first hint already matches the saved asset itself, that hint is skipped.
    val paired = collected.firstOrNull()
    val pending = if (paired != null && HashUtils.matchScore(selected, paired.second) != null) {
        collected.drop(1)
    } else {
        collected
    }

    val candidates = ArrayList<AssetFieldEntry>()
    for (pair in pending) {
        val ku1 = pair.first
        val str = pair.second

        // Also skips assets already chosen for an earlier hint, so each asset wins at most once.
        val eligible = assetLibrary.assets.filter { other ->
            other.id != assetId &&
                other.id !in linksSet &&
                other.category !in excluded &&
                candidates.none { it.asset.id == other.id }
        }

        // The highest score wins; maxByOrNull keeps the first asset on ties and gives null when no
        // asset scores.
        val winner = eligible.mapNotNull { other ->
            val score = HashUtils.matchScore(other, str)
            if (score != null) Pair(other, score.toInt()) else null
        }.maxByOrNull { it.second }

        if (winner != null) {
            val value1 = ku1.label
            candidates.add(AssetFieldEntry(winner.first, str, value1, HashUtils.kindForLabel(value1)))
        }
    }

    return Pair(selected, candidates)
}
