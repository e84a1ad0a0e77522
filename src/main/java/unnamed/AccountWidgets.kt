package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The account screens' pieces (for StatementInserter's account screen, sign-in form and dialogs): the invite
 * section of an account without a family, the password field, the code field's resend control, and the
 * delete-account and create-key forms.
 */
object AccountWidgets {
    /** An account in no family: the invite heading and the account it invites to. */
    @JvmStatic
    @Composable
    fun InviteSection(email: String) {
        SectionHeader(stringResource(ai.welneren.R.string.family_invite), null, null, null)
        Text(email, Modifier.testTag("account-invite-email"), AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
    }

    /** A full-width field whose text is hidden, with the password keyboard. */
    @JvmStatic
    @Composable
    fun PasswordField(value: String, onValueChange: ef2, label: String, placeholder: String) {
        OutlinedTextField(
            value, { onValueChange.l(it) }, Modifier.fillMaxWidth(),
            label = { Text(label) },
            placeholder = if (placeholder.isEmpty()) null else { { Text(placeholder, color = AppTheme.colors.muted) } },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
            shape = RoundedCornerShape(10.dp),
        )
    }

    /** The seconds until a new code may be sent, or the resend button once it may. */
    @JvmStatic
    @Composable
    fun ResendButton(secondsLeft: Int, canResend: Boolean, onResend: cf2) {
        if (secondsLeft > 0) {
            Text("${secondsLeft}s", Modifier.testTag("account-code-wait"), AppTheme.colors.muted, style = AppTheme.typography.caption)
        } else {
            IconButton({ onResend.a() }, Modifier.testTag("account-code-resend"), canResend) { Icon(Icons.Filled.Refresh, null) }
        }
    }

    /**
     * Deleting the account: the family note when there is one, the password when the account has a key
     * (allowed: it has none), the error, then delete and cancel.
     */
    @JvmStatic
    @Composable
    fun DeleteForm(message: String?, allowed: Boolean, password: rt3, error: rt3, busy: rt3, onDelete: cf2, onDismiss: cf2) {
        if (message != null) Text(message, color = AppTheme.colors.textSecondary, style = AppTheme.typography.body)
        if (!allowed) {
            PasswordField(password.value as String, ef2 { password.value = it; kotlin.Unit }, stringResource(ai.welneren.R.string.account_password), "")
        }
        ErrorText(error)
        val idle = !(busy.value as Boolean)
        PrimaryButton(stringResource(if (idle) ai.welneren.R.string.account_delete else ai.welneren.R.string.account_working), { onDelete.a() },
            Modifier.fillMaxWidth().testTag("account-delete-confirm"), enabled = idle && (allowed || (password.value as String).isNotEmpty()),
            destructive = true)
        AppTextButton(stringResource(android.R.string.cancel), { onDismiss.a() }, Modifier.fillMaxWidth(), secondary = true)
    }

    /** Creating the key: the password twice (at least 8 characters, both the same), the error, then create and cancel. */
    @JvmStatic
    @Composable
    fun KeyForm(password: rt3, repeat: rt3, error: rt3, busy: rt3, onCreate: cf2, onDismiss: cf2) {
        Text(stringResource(ai.welneren.R.string.account_password_hint), color = AppTheme.colors.textSecondary, style = AppTheme.typography.body)
        PasswordField(password.value as String, ef2 { password.value = it; kotlin.Unit }, stringResource(ai.welneren.R.string.account_password),
            stringResource(ai.welneren.R.string.account_password_placeholder))
        PasswordField(repeat.value as String, ef2 { repeat.value = it; kotlin.Unit }, stringResource(ai.welneren.R.string.backup_confirm_password), "")
        ErrorText(error)
        val idle = !(busy.value as Boolean)
        val entered = password.value as String
        PrimaryButton(stringResource(if (idle) ai.welneren.R.string.account_create_key else ai.welneren.R.string.account_working), { onCreate.a() },
            Modifier.fillMaxWidth().testTag("account-key-create"), enabled = idle && entered.length >= 8 && entered == repeat.value)
        AppTextButton(stringResource(android.R.string.cancel), { onDismiss.a() }, Modifier.fillMaxWidth(), secondary = true)
    }

    @Composable
    private fun ErrorText(error: rt3) {
        val text = error.value as String? ?: return
        Text(text, color = Color(Theme.colors(currentComposer).error.toULong()), style = AppTheme.typography.body)
    }

}
