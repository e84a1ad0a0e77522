package unnamed

/**
 * One field row of the vault item form (VaultItemForms, AssetLoadLambda, the form's lambdas):
 * its key (the field's uid; a new row gets a new one; a is the form's name for it), row id (0 for a new row), label,
 * type (kind), value, the sealed value of a secret field (source), meta, and the account a mail value links to
 * (linkedId, with the mail it was linked by, linkedEmail).
 */
data class NoteItem(
    @JvmField val key: String = KeyDeriver.generateId(),
    @JvmField val id: Long = 0L,
    @JvmField val label: String = "",
    @JvmField val kind: Attachment = Attachment.text,
    @JvmField val value: String = "",
    @JvmField val source: String = "",
    @JvmField val meta: String = "{}",
    @JvmField val linkedId: Long? = null,
    @JvmField val linkedEmail: String? = null,
) : InputValue(value) {
    @JvmField val a: String = key
    @JvmField val type: Attachment = kind
    /** The vault saver's names: source (the sealed value kept when no new one is typed), linkedId and linkedEmail. */
    @JvmField val overrideValue: String = source
    @JvmField val linkedAssetId: Long? = linkedId
    @JvmField val suggestedValue: String? = linkedEmail

    /** The Java form with its default mask: bit n set leaves parameter n at its default. */
    constructor(key: String?, id: Long, label: String?, kind: Attachment?, value: String?, source: String?, meta: String?, mask: Int) : this(
        if (mask and 1 != 0 || key == null) KeyDeriver.generateId() else key,
        if (mask and 2 != 0) 0L else id,
        if (mask and 4 != 0 || label == null) "" else label,
        if (mask and 8 != 0 || kind == null) Attachment.text else kind,
        if (mask and 16 != 0 || value == null) "" else value,
        if (mask and 32 != 0 || source == null) "" else source,
        if (mask and 64 != 0 || meta == null) "{}" else meta,
    )

    companion object {
        /** The form's edits: a copy with label, kind, value and link; bit n of mask set keeps parameter n as it is. */
        @JvmStatic
        fun copy(item: NoteItem, label: String?, kind: Attachment?, value: String?, linkedId: Long?, linkedEmail: String?, mask: Int): NoteItem =
            item.copy(
                label = if (mask and 4 != 0 || label == null) item.label else label,
                kind = if (mask and 8 != 0 || kind == null) item.kind else kind,
                value = if (mask and 16 != 0 || value == null) item.value else value,
                linkedId = if (mask and 128 != 0) item.linkedId else linkedId,
                linkedEmail = if (mask and 256 != 0) item.linkedEmail else linkedEmail,
            )

        @JvmStatic
        fun copyWith(item: NoteItem, label: String?, kind: Attachment?, value: String?, linkedId: Long?, linkedEmail: String?, mask: Int): NoteItem =
            copy(item, label, kind, value, linkedId, linkedEmail, mask)
    }
}

/** The text a vault form field holds, under the name its placeholder (FamilyScreenLambda 3) reads: the row's value. */
open class InputValue(@JvmField val text: String)
