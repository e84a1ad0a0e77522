package unnamed;

/** Another name for a horizontal alignment (the real Alignment.Horizontal). */
public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
