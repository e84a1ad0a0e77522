package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The family/create route's screen: the family name field (FamilyScreenLambda 17, with the devices to update first:
 * DocumentExpiryUtils.renderList) and the create step as FamilyCreateCoroutine takes it (FamilySync.create with the
 * trimmed name, the user in, nobody else yet; then back and on to family/invite; a failure shows its message or
 * family_error; the busy flag clears either way).
 */
@Composable
fun familyCreateScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val messenger = rememberMessenger()
    val scope = rememberCoroutineScope()
    val name = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val error = stringResource(ai.welneren.R.string.family_error)
    ScreenScaffold(stringResource(ai.welneren.R.string.family_title), navigator::back) {
        // The name field (FamilyScreenLambda 17), with this device's own devices too old for a family under it.
        item { ComposableContent.remember(-1529386260, FamilyScreenLambda(MutableState2.of(name), outdatedDevices(services), 17.toByte()), currentComposer).invoke(this, currentComposer, 0) }
        item {
            PrimaryButton(stringResource(ai.welneren.R.string.family_continue), {
                busy.value = true
                scope.launch {
                    val result = runCatching {
                        withContext(Dispatchers.IO) { services.family.create(name.value.trim(), true, emptyList<Any>()) }
                    }
                    // The navigation runs on the main thread (the create step resumed off it).
                    withContext(Dispatchers.Main.immediate) {
                        if (result.isSuccess) {
                            services.refresh()
                            navigator.back()
                            navigator.navigate("family/invite")
                        }
                        result.exceptionOrNull()?.let { messenger.invoke(it.message ?: error) }
                        busy.value = false
                    }
                }
            }, Modifier.padding(20.dp, 8.dp), enabled = !busy.value && name.value.isNotBlank())
        }
    }
}

/** This device's own devices (its sync's) whose app is too old for a family (DocumentExpiryUtils.filterOutdatedDevices). */
@Suppress("UNCHECKED_CAST")
@Composable
fun outdatedDevices(services: AppServices): java.util.ArrayList<DeviceRow> {
    val devices = services.syncManager.status.collectAsState().value.devices as List<DeviceRow>
    return remember(devices) { DocumentExpiryUtils.filterOutdatedDevices(devices) }
}
