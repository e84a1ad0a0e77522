package unnamed;

/** Another name for a shape (ShapeAdapter holds the real Shape). */
public interface ShapeRef extends androidx.compose.ui.graphics.Shape {
}
