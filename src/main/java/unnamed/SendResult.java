package unnamed;

/** What posting to a pair slot on the relay came to: sent, the slot already used, refused for too many requests (429), or not a family request. */
public enum SendResult {
    SENT,
    USED,
    RATE_LIMITED,
    NOT_JOINER
}
