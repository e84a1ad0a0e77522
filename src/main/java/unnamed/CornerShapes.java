package unnamed;

/** The real rounded-corner shape under the name the files call (ShapeFactory). */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static RoundedShape rounded(float radius) {
        return ShapeFactory.rounded(radius);
    }
}
