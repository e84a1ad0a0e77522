package unnamed;

/** The reply being streamed (or thought about) at the end of the chat's list, with its status text. */
public class StreamingItem implements ChatListItem {
    public final String status;

    public StreamingItem(String status) {
        this.status = status;
    }
}
