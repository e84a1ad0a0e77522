package unnamed;

/** What the user asks of a chat card (its action buttons and toggle); CardActionHandler carries it out. */
public enum CardAction {
    OPEN,
    DIAL,
    ENABLE,
    DISABLE,
    DELETE,
    COMPLETE,
    REPEAT,
    SHARE_PHOTO
}
