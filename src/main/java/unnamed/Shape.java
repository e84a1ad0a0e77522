package unnamed;

/** Another name for a shape (the real androidx.compose.ui.graphics.Shape). */
public interface Shape extends androidx.compose.ui.graphics.Shape {
}
