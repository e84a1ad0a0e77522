/*
 * Saves the selected category and the trimmed query to the account's card, shows a short toast if
 * the save reports false, and calls onDone either way.
 */
package unnamed

import android.content.Context
import android.widget.Toast

class NotifyResultCoroutine(
    private val owner: AppServices,
    private val config: AccountEntry,
    private val delayMillis: Long,
    private val context: Context,
    private val message: String,
    private val onDone: Action,
    private val selection: MutableState2,
    private val query: MutableState2
) {

    suspend fun run() {
        val cardDao = owner.cardDao
        val accountId = config.id
        // The casts assume selection holds a CategoryType and query a String; anything else throws
        // before the update runs.
        val value = selection.value as CategoryType
        val trimmed = StringUtils.trim(query.value as String).toString()
        val ok = cardDao.update(accountId, delayMillis, value, trimmed)
        // Show the message only when the update was rejected.
        if (!(ok as Boolean)) {
            Toast.makeText(context, message, 0).show()
        }
        onDone.invoke()
    }
}
