package unnamed;

/** A requested image size: a width and b height in pixels, null where a side is undefined; c the original size. */
public final class be5 {
    public static final be5 c = new be5(null, null);
    public final Integer a;
    public final Integer b;

    public be5(Integer width, Integer height) {
        this.a = width;
        this.b = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof be5 && java.util.Objects.equals(a, ((be5) other).a) && java.util.Objects.equals(b, ((be5) other).b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b);
    }
}
