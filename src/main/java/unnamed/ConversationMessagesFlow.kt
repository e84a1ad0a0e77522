/*
 * Maps the selected conversation id to its message stream; flatMapLatest drops the previous
 * conversation's stream whenever the id changes.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/** 当前会话的消息；未选中会话时为空列表。 */
@OptIn(ExperimentalCoroutinesApi::class)
fun ConversationViewModel.messagesFor(conversationId: Flow<Long?>) =
    conversationId.flatMapLatest { id ->
        if (id == null) {
            // A null id emits one empty list.
            flowOf(emptyList())
        } else {
            repository.database.messageDao().observeByConversation(id)
        }
    }
