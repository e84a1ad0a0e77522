package unnamed

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.health.connect.client.PermissionController

/**
 * The data sources page (route "data-sources"): its health card (SettingsRowsContent variant 1 with
 * SourcesHealthSection; the toggle ActionContinuation 2, the access result ActionContinuation 3, sync now
 * SuspendTask 6) and the states it keeps: the source's settings, the metrics Health Connect grants, the number of
 * records imported, the toggle's turn-on and turn-off requests, the last sync line, and a counter whose change
 * reloads the grants. Turning on asks Health Connect for access to the metrics the import reads; turning off stops
 * the import; messages show as toasts.
 */
@Composable
fun dataSourcesScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = services.sourceRegistry
    val status = remember { repository.healthClient.getSdkStatus() }
    val settings = remember { MutableState2.of(mutableStateOf<Any?>(repository.mutableState.value)) }
    val granted = remember { MutableState2.of(mutableStateOf<Any?>(null)) }
    val imported = remember { MutableState2.of(mutableStateOf<Any?>(0)) }
    val turnOff = remember { MutableState2.of(mutableStateOf<Any?>(false)) }
    val turnOn = remember { MutableState2.of(mutableStateOf<Any?>(false)) }
    val lastSync = remember { MutableState2.of(mutableStateOf<Any?>(null)) }
    val counter = remember { Counter(0) }
    val records = services.database.healthRecordDao().getAllEntries().collectAsState(emptyList()).value
    imported.value = records.size
    val onMessage = remember {
        object : Callback, UnaryFunction {
            override fun invoke(p: Any?): Any? {
                Toast.makeText(context, p as String, Toast.LENGTH_SHORT).show()
                return kotlin.Unit
            }
        }
    }
    val access = rememberLauncherForActivityResult(PermissionController.createRequestPermissionResultContract()) { result ->
        ActionContinuation(services, onMessage, counter, ScopeAdapter.of(scope) as CoroutineScope, lastSync, context).invoke(result)
    }
    val askAccess = remember {
        object : SourceInfo {
            override fun invoke(): Any? {
                access.launch(HealthConnectDataSource.recordTypeNames.values.toSet())
                return kotlin.Unit
            }
        }
    }
    LaunchedEffect(repository) { repository.mutableState.collect { settings.value = it } }
    LaunchedEffect(counter.get()) { granted.value = repository.healthClient.getGrantedPermissions() }
    LaunchedEffect(turnOn.value, turnOff.value) {
        if (turnOn.value == true) {
            turnOn.value = false
            askAccess.invoke()
        }
        if (turnOff.value == true) {
            turnOff.value = false
            repository.setHealthEnabled(false)
        }
    }
    ListScreenScaffold(stringResource(ai.welneren.R.string.sources_title), onBack = navigator::back) {
        item {
            ComposableContent.remember(
                1690417712,
                SettingsRowsContent(status, settings, granted, imported, context, services, askAccess, onMessage, turnOff, turnOn,
                    ScopeAdapter.of(scope) as CoroutineScope, lastSync, counter),
                currentComposer,
            ).invoke(this, currentComposer, 0)
        }
    }
}
