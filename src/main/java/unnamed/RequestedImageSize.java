package unnamed;

/** A requested image size: a width and b height in pixels, null where a side is undefined; c the original size. */
public final class RequestedImageSize {
    public static final RequestedImageSize c = new RequestedImageSize(null, null);
    public final Integer a;
    public final Integer b;

    public RequestedImageSize(Integer width, Integer height) {
        this.a = width;
        this.b = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RequestedImageSize && java.util.Objects.equals(a, ((RequestedImageSize) other).a) && java.util.Objects.equals(b, ((RequestedImageSize) other).b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b);
    }
}
