package unnamed

import android.content.Context
import android.text.format.Formatter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

// The options picker's rows (RowItemsRenderer, ContentLambda 16) and the backup export's image choice (CardLambda 20,
// ContentLambda4 5).
object ScreenRows {
    /** One row per option (id, label): a radio button marking the selected id; a tap hands the option's id to onSelect. */
    @JvmStatic
    @Composable
    fun optionRows(options: List<*>, onSelect: ef2, selected: Any?) {
        Column {
            for (option in options) {
                val id = (option as g74<*, *>).U
                Row(
                    Modifier.fillMaxWidth().clickable { onSelect.l(id) }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(id == selected, { onSelect.l(id) })
                    Text(option.V.toString())
                }
            }
        }
    }

    /** The backup export's image choice (CardLambda 20): the stored images' size, and a switch that puts them in the backup. */
    @JvmStatic
    @Composable
    fun imagesChoice(imagesSize: MutableState<Long?>, context: Context, includeImages: MutableState<Boolean>) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(stringResource(ai.welneren.R.string.backup_storage_title))
                imagesSize.value?.let { Text(Formatter.formatShortFileSize(context, it)) }
            }
            Switch(includeImages.value, { includeImages.value = it })
        }
    }
}
