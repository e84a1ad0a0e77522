package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource

/**
 * The health route's page: the stored health records, the latest first, a card each (ContentLambda 11: the value,
 * the metric in the UI's language and the day, where it came from, and a delete, TaskRunner2 12); the add button
 * opens the record form (PageScreenContent 0, whose save, PageLaunchAction's health form, stores the record and
 * closes the form) in a dialog on the first metric.
 */
@Composable
fun healthScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val scope = rememberCoroutineScope()
    val records = services.database.healthRecordDao().getAllEntries().collectAsState(null).value
    val adding = remember { mutableStateOf(false) }
    val deleted = remember { MutableState2.of(mutableStateOf<Any?>(null)) }
    val addLabel = stringResource(ai.welneren.R.string.tool_add_health_record)
    ListScreenScaffold(
        title = stringResource(ai.welneren.R.string.health_settings_title),
        onBack = navigator::back,
        actions = {
            IconButton({ adding.value = true }) { Icon(Icons.Filled.Add, addLabel, tint = AppTheme.colors.textPrimary) }
        },
    ) {
        for (record in records.orEmpty()) {
            item(record.id) {
                SectionCard {
                    ComposableContent.remember(-159992544, ContentLambda(record, ScopeAdapter.of(scope), services, deleted, 11.toByte()),
                        currentComposer).invoke(this, currentComposer, 0)
                }
            }
        }
    }
    if (adding.value) {
        val type = remember { MutableState2.of(mutableStateOf(MeasurementTypes.TYPES.first().id)) }
        val value = remember { MutableState2.of(mutableStateOf("")) }
        val second = remember { MutableState2.of(mutableStateOf("")) }
        val note = remember { MutableState2.of(mutableStateOf("")) }
        AppDialog(onDismiss = { adding.value = false }, title = addLabel) {
            ComposableContent.remember(
                -1398012544,
                PageScreenContent(ScopeAdapter.of(scope) as CoroutineScope, services, type, value, second, note, MutableState2.of(adding)),
                currentComposer,
            ).invoke(this, currentComposer, 0)
        }
    }
}
