package ai.welneren.llm

/** ChatMessage.newUserMessage under the top-level name IntroGenerator imports. */
fun newUserMessage(content: String): ChatMessage = ChatMessage.newUserMessage(content)
