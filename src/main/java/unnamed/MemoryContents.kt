package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The memories list's fixed items (LifecycleSpecs, ScreenCallback 24): the header and the placeholder of an empty
 * list (the filter and the footer are StateSectionContent's).
 */
object MemoryContents {
    @JvmStatic
    @Composable
    fun header() {
        Text(stringResource(ai.welneren.R.string.memory_settings_summary), Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
    }

    @JvmStatic
    @Composable
    fun emptyMemories() {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(ai.welneren.R.string.memory_empty))
            Text(stringResource(ai.welneren.R.string.memory_empty_hint))
        }
    }
}
