package unnamed

/** The chat view model under the name the mood and profile screens' coroutines use (reload, send). */
typealias ChatSession = ChatViewModel
