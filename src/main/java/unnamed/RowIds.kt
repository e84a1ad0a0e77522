package unnamed

/** The family code's names for KeyDeriver's row uids: the uid of the row keyed [key] in the table synced as [name]. */
object RowIds {
    @JvmStatic
    fun of(name: String, key: String): String = KeyDeriver.deriveUid(name, key)
}

fun scopedKey(name: String, key: String): String = KeyDeriver.deriveUid(name, key)
