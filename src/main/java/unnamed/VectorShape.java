package unnamed;

/** A shape's outline (the real Outline); toOutline gives the real one. */
public interface VectorShape {
    androidx.compose.ui.graphics.Outline toOutline();
}
