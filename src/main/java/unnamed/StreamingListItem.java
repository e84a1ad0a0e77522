package unnamed;

/** StreamingItem under the name the chat screen builds it by. */
public final class StreamingListItem extends StreamingItem {
    public StreamingListItem(String status) {
        super(status);
    }
}
