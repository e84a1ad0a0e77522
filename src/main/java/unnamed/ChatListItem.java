package unnamed;

/** One entry of the chat's message list: a stored message (MessageItem) or the reply being streamed (StreamingItem). */
public interface ChatListItem {
}
