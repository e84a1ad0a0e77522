/*
 * Maps a vault field type to its localized display name with a switch over Attachment, read as a
 * Compose string resource.
 */
package unnamed;

import ai.welneren.R;

/** A vault field type's name in the form (VaultItemForms; the vault_field_* strings). */
public final class FieldTypeLabels {

    private FieldTypeLabels() {
    }

    public static String label(Attachment type, androidx.compose.runtime.Composer composer) {
        int id;
        switch (type) {
            case username: id = R.string.vault_field_username; break;
            case email: id = R.string.vault_field_email; break;
            case password: id = R.string.vault_field_password; break;
            case phone: id = R.string.vault_field_phone; break;
            case url: id = R.string.vault_field_url; break;
            case totp: id = R.string.vault_field_totp; break;
            case apiKey: id = R.string.vault_field_api_key; break;
            case secret: id = R.string.vault_field_secret; break;
            case note: id = R.string.vault_field_note; break;
            // Any type not listed above, text among them, falls back to the plain-text label.
            default: id = R.string.vault_field_text; break;
        }
        // Must be called during composition, since the composer passed in is what stringResource
        // reads the resources through.
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }
}
