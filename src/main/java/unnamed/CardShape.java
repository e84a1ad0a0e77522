package unnamed;

/** Another name for a shape (the real androidx.compose.ui.graphics.Shape). */
public interface CardShape extends androidx.compose.ui.graphics.Shape {
}
