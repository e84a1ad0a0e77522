package unnamed;

/** A line's path effect (the real PathEffect, dashes and the like); toPathEffect gives the real one. */
public interface StrokeStyle {
    androidx.compose.ui.graphics.PathEffect toPathEffect();
}
