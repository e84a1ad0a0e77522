/*
 * Imports an image source from a File or from the first of a list of URIs through viewModel's
 * importer, and stores the returned path in sourceImagePath. When autoApply is set and that path
 * is non-null, each helper launches applyImportedPath in the given scope with the same adjusted
 * filter states. That launch is not awaited, so the helper returns before the path is applied.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * 从文件加载路径（导入）
 */
private suspend fun loadPathFromFile(
    viewModel: AppServices,
    file: File,
    autoApply: Boolean,
    scope: CoroutineScope,
    onPathChange: (String?) -> Unit,
    adjustedMinSizeMb: MutableState<String>,
    adjustedMinDate: MutableState<String>,
    adjustedMinWidth: MutableState<String>,
    adjustedMinHeight: MutableState<String>,
    adjustedMimeTypes: MutableState<String>,
    sourceImagePath: MutableState<String?>
) {
    // The lambda is invoked at once, so this simply awaits the importer's result in the caller's
    // coroutine.
    val res = suspend {
        viewModel.imageImporter.importFromFile(file)
    }.invoke()
    // This is written before the launch below because applyImportedPath is handed this same state
    // object.
    sourceImagePath.value = res
    if (autoApply && sourceImagePath.value != null) {
        scope.launch {
            applyImportedPath(
                viewModel,
                onPathChange,
                adjustedMinSizeMb,
                sourceImagePath,
                adjustedMinDate,
                adjustedMinWidth,
                adjustedMinHeight,
                adjustedMimeTypes
            )
        }
    }
}

/**
 * 从 URI 列表加载路径
 */
private suspend fun loadPathFromUris(
    viewModel: AppServices,
    uris: List<Uri>,
    autoApply: Boolean,
    scope: CoroutineScope,
    onPathChange: (String?) -> Unit,
    adjustedMinSizeMb: MutableState<String>,
    adjustedMinDate: MutableState<String>,
    adjustedMinWidth: MutableState<String>,
    adjustedMinHeight: MutableState<String>,
    adjustedMimeTypes: MutableState<String>,
    sourceImagePath: MutableState<String?>
) {
    val res = suspend {
        // Only the first URI is imported, and an empty list makes first() throw
        // NoSuchElementException.
        viewModel.imageImporter.importFromUri(uris.first())
    }.invoke()
    sourceImagePath.value = res
    if (autoApply && sourceImagePath.value != null) {
        scope.launch {
            applyImportedPath(
                viewModel,
                onPathChange,
                adjustedMinSizeMb,
                sourceImagePath,
                adjustedMinDate,
                adjustedMinWidth,
                adjustedMinHeight,
                adjustedMimeTypes
            )
        }
    }
}
