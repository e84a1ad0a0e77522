package unnamed

/** The chat's view model under the name of the conversation-messages flow (messagesFor): ChatViewModel, its repository the services. */
typealias ConversationViewModel = ChatViewModel
