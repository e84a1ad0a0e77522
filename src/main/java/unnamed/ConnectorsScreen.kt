package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The contacts connector's switch, kept in the "connectors" preferences (the name the contacts tool, ConnectorStore kind 11,
 * is given its preferences by): on lets the assistant look people up in the system contacts. The connector's section
 * reads it as its state (ConnectorContactsContent kind 1: checked while on and allowed) and its toggle turns it off
 * through c (DispatchLambda4 kind 25).
 */
class ConnectorSettings(context: Context) {
    private val prefs = context.getSharedPreferences("connectors", Context.MODE_PRIVATE)

    /** On or off, as a state the section recomposes on. */
    @JvmField val contacts = MutableState2(prefs.getBoolean("contacts", false))

    fun setContacts(on: Boolean) {
        prefs.edit().putBoolean("contacts", on).apply()
        contacts.value = on
    }

    /** setContacts under the name the toggle's handler calls. */
    fun c(on: Boolean) = setContacts(on)
}

/**
 * The connectors page (route "connectors"): its contacts section (ConnectorContactsContent kind 0, with the toggle's
 * handler DispatchLambda4 25 and the notice's ContextAction 2) and the states it keeps. Turning the toggle on (the
 * handler raises the request) switches the connector on and, while the contacts aren't allowed, asks Android for them;
 * a refusal leaves the connector on with the permission notice, whose action opens the app's system settings.
 */
@Composable
fun connectorsScreen() {
    val navigator = LocalNavigator.current
    val context = LocalContext.current
    val settings = remember { ConnectorSettings(context) }
    fun allowed() = context.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
    val granted = remember { mutableStateOf(allowed()) }
    val requested = remember { MutableState2(false) }
    val ask = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted.value = it }
    LaunchedEffect(requested.value) {
        if (requested.value == true) {
            requested.value = false
            settings.setContacts(true)
            if (!allowed()) ask.launch(Manifest.permission.READ_CONTACTS) else granted.value = true
        }
    }
    ListScreenScaffold(stringResource(ai.welneren.R.string.connectors_title), onBack = navigator::back) {
        item {
            ComposableContent.remember(-2069263125, ConnectorContactsContent(granted.value, settings, settings.contacts, requested, context, 0),
                currentComposer).invoke(this, currentComposer, 0)
        }
    }
}

/** A notice in the given colour (CoroutineLauncher.notice: the connector's missing permission): its title, a line and one action. */
@Composable
fun Notice(title: String, message: String, actionLabel: String, color: Long, onAction: () -> Any?) {
    Surface(Modifier.fillMaxWidth(), RoundedCornerShape(12.dp), Color(color.toULong()).copy(alpha = 0.12f)) {
        Column(Modifier.padding(16.dp)) {
            Text(title, color = Color(color.toULong()))
            Text(message)
            TextButton({ onAction() }) { Text(actionLabel) }
        }
    }
}
