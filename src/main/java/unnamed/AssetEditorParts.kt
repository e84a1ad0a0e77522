package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** One field of another item that links to the edited one: the field's label and the item it stands in (the editor's conflict lines). */
open class FieldLink(@JvmField val label: String, @JvmField val entry: AccountEntry)

/**
 * The asset editor's conflict dialog text (kind 5): the item's title above the lines of the fields that link to it.
 */
class ConflictDialogText(private val entry: AccountEntry, private val message: String, private val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    private val content: @Composable () -> kotlin.Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(entry.title)
            Spacer(Modifier.height(4.dp))
            Text(message)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (content as (Composer, Int) -> kotlin.Unit)(composer as Composer, 0)
        return kotlin.Unit
    }
}

/** The asset editor's link dialog title (Composer2.conflictDialogTitle). */
class ConflictDialogTitle : Function2<Any?, Any?, Any?> {
    private val content: @Composable () -> kotlin.Unit = { Text(stringResource(ai.welneren.R.string.tool_link_accounts)) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (content as (Composer, Int) -> kotlin.Unit)(composer as Composer, 0)
        return kotlin.Unit
    }
}
