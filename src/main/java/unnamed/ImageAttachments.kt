package unnamed

/**
 * ChatComposables.addImageAttachments for a caller that hands the notice callback as a Kotlin
 * function (ImageImportCoroutine's camera photo).
 */
fun addImageAttachments(
    onTooMany: (Any?) -> Unit,
    viewModel: ChatViewModel,
    maxAttachments: Int,
    paths: List<String?>,
    scrollToBottom: Boolean,
) = ChatComposables.addImageAttachments(
    object : ef2 {
        override fun l(p: Any?): Any? {
            onTooMany(p)
            return Unit
        }
    },
    viewModel, maxAttachments, paths, scrollToBottom,
)
