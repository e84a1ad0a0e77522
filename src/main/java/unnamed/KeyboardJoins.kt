package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization

/**
 * The real KeyboardOptions (a final class) under the files' name, made as the Java call makes
 * it: capitalization and the IME action (its raw value), the rest at the real defaults.
 */
class KeyboardOptions(capitalization: Int, imeAction: Int, defaults: Int) {
    @JvmField val real = androidx.compose.foundation.text.KeyboardOptions(
        capitalization = listOf(KeyboardCapitalization.None, KeyboardCapitalization.Characters, KeyboardCapitalization.Words,
            KeyboardCapitalization.Sentences).firstOrNull { it.hashCode() == capitalization } ?: KeyboardCapitalization.None,
        imeAction = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
            ImeAction.Next, ImeAction.Done).firstOrNull { it.hashCode() == imeAction } ?: ImeAction.Unspecified)
}

/**
 * The real KeyboardActions (a final class) under the files' name, made as the Java call makes
 * it: the Done action and the Search action (each given the action scope), the rest at the real defaults.
 */
class KeyboardActions(onDone: (Any?) -> Any?, onSearch: (Any?) -> Any?, defaults: Int) {
    @JvmField val real = androidx.compose.foundation.text.KeyboardActions(
        onDone = { onDone(this) }, onSearch = { onSearch(this) })
}
