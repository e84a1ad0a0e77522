package unnamed;

/** The real shapes under the names the files call (ShapeFactory). */
public final class Shapes {
    public static final ShapeAdapter rectangle = ShapeFactory.rectangle;
    public static final ShapeAdapter CIRCLE = ShapeFactory.circle;

    private Shapes() {
    }

    public static RoundedShape rounded(float radius) {
        return ShapeFactory.rounded(radius);
    }
}
