package unnamed;

/** Another name for a two-dimensional alignment (the real androidx.compose.ui.Alignment). */
public interface Alignment2D extends androidx.compose.ui.Alignment {
}
