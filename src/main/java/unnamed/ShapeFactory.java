package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/** The real shapes under the names the files call: rounded corners in dp, the circle and the pill. */
public final class ShapeFactory {
    public static final ShapeAdapter circle = ShapeAdapter.of(RoundedCornerShapeKt.getCircleShape());
    public static final ShapeAdapter pill = ShapeAdapter.of(RoundedCornerShapeKt.RoundedCornerShape(50));
    public static final ShapeAdapter rectangle = ShapeAdapter.of(RectangleShapeKt.getRectangleShape());

    private ShapeFactory() {
    }

    /** RoundedCornerShape with each corner this many dp (RoundedShapes's, which kinds of FamilyScreenLambda cast to). */
    public static RoundedShape rounded(float radius) {
        return RoundedShapes.a(radius);
    }

    public static RoundedShape roundedCorner(float radius) {
        return rounded(radius);
    }

    public static RoundedShape roundedShape(float radius) {
        return rounded(radius);
    }
}
