package unnamed;

import ai.welneren.data.db.MessageEntity;

/** MessageItem under the name the chat screen builds it by. */
public final class MessageListItem extends MessageItem {
    public MessageListItem(MessageEntity message, Object key) {
        super(message, key);
    }
}
