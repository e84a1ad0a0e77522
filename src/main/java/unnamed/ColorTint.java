package unnamed;

/** A colour filter for drawing (the real ColorFilter); toColorFilter gives the real one. */
public interface ColorTint {
    androidx.compose.ui.graphics.ColorFilter toColorFilter();
}
