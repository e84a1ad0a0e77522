package unnamed;

/** Another name for a shape (the real androidx.compose.ui.graphics.Shape). */
public interface ShapeSpec extends androidx.compose.ui.graphics.Shape {
}
