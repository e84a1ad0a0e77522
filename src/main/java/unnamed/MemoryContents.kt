package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The memories list's fixed items (LifecycleSpecs, StateSectionContent), written from their caller (ScreenCallback 24,
 * which filters the memories by the category in its filter state and shows the footer while any memory exists): the
 * header, the category filter (All, then each memory category), the placeholder of an empty list, and the footer that
 * asks to clear all memories.
 */
object MemoryContents {
    @JvmStatic
    @Composable
    fun header() {
        Text(stringResource(ai.welneren.R.string.memory_settings_summary), Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
    }

    @JvmStatic
    @Composable
    fun categoryFilter(filter: MutableState<Any?>) {
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            AppFilterChip(stringResource(ai.welneren.R.string.common_all), filter.value == null, { filter.value = null })
            for ((category, label) in memoryCategoryLabels) {
                AppFilterChip(stringResource(label), filter.value == category, { filter.value = category })
            }
        }
    }

    @JvmStatic
    @Composable
    fun emptyMemories() {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(ai.welneren.R.string.memory_empty))
            Text(stringResource(ai.welneren.R.string.memory_empty_hint))
        }
    }

    @JvmStatic
    @Composable
    fun clearFooter(showClearDialog: MutableState<Any?>) {
        AppTextButton(stringResource(ai.welneren.R.string.memory_clear_title), { showClearDialog.value = true }, Modifier.padding(16.dp))
    }
}
