/*
 * Imports an image file through the preferences service on the IO dispatcher, then passes the
 * resulting attachment to addImageAttachments with the callback and view model.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun importImageAndAttach(
    services: AppServices,
    file: File,
    callback: (Any?) -> Unit,
    viewModel: ChatViewModel,
) {
    val preferences = services.preferences
    val attachment = withContext(Dispatchers.IO) {
        preferences.importImage(file)
    }
    addImageAttachments(callback, viewModel, 9, listOf(attachment), false)
}
