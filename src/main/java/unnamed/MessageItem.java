package unnamed;

import ai.welneren.data.db.MessageEntity;

/** A stored message in the chat's list, under its list key (the live reply's key once it is stored, else its id). */
public class MessageItem implements ChatListItem {
    public final MessageEntity message;
    public final Object key;

    public MessageItem(MessageEntity message, Object key) {
        this.message = message;
        this.key = key;
    }
}
