package unnamed;

/** An image request's scale (fill the target, or fit inside it). */
public enum k15 {
    FILL,
    FIT
}
