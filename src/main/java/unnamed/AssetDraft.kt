package unnamed

/**
 * A pending new asset's prefill for AssetLoadLambda (AppServices.pendingAssetDraft): its name, the platform key it
 * belongs to (null when none), the login that goes into the first email or username field, and one field of the
 * given kind with its value.
 */
data class AssetDraft(
    @JvmField val name: String,
    @JvmField val platformKey: String?,
    @JvmField val login: String,
    @JvmField val kind: Attachment,
    @JvmField val value: String,
)

/** A field type's name in the form outside a composition (the vault_field_* strings, as FieldTypeLabels shows them). */
val Attachment.label: String
    get() = LocalizedContextHolder.getString(
        when (this) {
            Attachment.username -> ai.welneren.R.string.vault_field_username
            Attachment.email -> ai.welneren.R.string.vault_field_email
            Attachment.password -> ai.welneren.R.string.vault_field_password
            Attachment.phone -> ai.welneren.R.string.vault_field_phone
            Attachment.url -> ai.welneren.R.string.vault_field_url
            Attachment.totp -> ai.welneren.R.string.vault_field_totp
            Attachment.apiKey -> ai.welneren.R.string.vault_field_api_key
            Attachment.secret -> ai.welneren.R.string.vault_field_secret
            Attachment.note -> ai.welneren.R.string.vault_field_note
            else -> ai.welneren.R.string.vault_field_text
        },
    )
