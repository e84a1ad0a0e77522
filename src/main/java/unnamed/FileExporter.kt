/*
 * Copies a file in through the image importer on the IO dispatcher, then passes the returned
 * string, together with the held writer, scope and state holders, to showExportResult. invoke
 * adapts the class to a two-argument function whose second argument is the continuation and starts
 * invokeSuspend directly in it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class FileExporter(
    private val path: AppServices,
    private val file: File,
    private val fileWriter: (Any?) -> Any?,
    private val outputFile: MutableState<Any?>,
    private val fileName: CoroutineScope,
    private val directory: MutableState<Any?>,
    private val bucket: MutableState<Any?>,
    private val category: MutableState<Any?>,
    private val name: MutableState<Any?>,
    private val key: MutableState<Any?>,
    private val mime: MutableState<Any?>,
    private val extension: MutableState<Any?>,
    private val size: MutableState<Any?>,
    private val createdAt: MutableState<Any?>,
    private val updatedAt: MutableState<Any?>,
    completion: Any?
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * The first argument is ignored and p2 must be a Continuation of Unit or the cast throws
     * ClassCastException; the call returns invokeSuspend's result, or the suspension marker if it
     * suspends, after which completion arrives through that continuation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { invokeSuspend() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<kotlin.Unit>)

    suspend fun invokeSuspend() {
        // The importer comes from AppServices on each call rather than being held by this class.
        val exporter = path.imageImporter
        // importFromFile runs on the IO dispatcher so the file copy does not block the caller's thread.
        val result: String = withContext(Dispatchers.IO) {
            exporter.importFromFile(file)
        }
        // Runs back on the caller's context; if importFromFile throws, no result is shown.
        showExportResult(
            fileWriter,
            outputFile,
            fileName,
            path,
            directory,
            bucket,
            category,
            name,
            key,
            mime,
            extension,
            size,
            createdAt,
            updatedAt,
            result
        )
    }
}
