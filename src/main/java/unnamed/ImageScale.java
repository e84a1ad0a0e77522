package unnamed;

/** An image request's scale (fill the target, or fit inside it). */
public enum ImageScale {
    FILL,
    FIT
}
