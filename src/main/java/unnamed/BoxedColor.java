package unnamed;

/** A colour (the real Color's raw value) boxed as an object, as a nullable tint; withAlpha is the real Color.copy(alpha). */
public final class BoxedColor {
    public final long value;

    public BoxedColor(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return ColorJoins.copy(alpha, color);
    }
}
