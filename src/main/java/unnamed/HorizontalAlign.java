package unnamed;

/** Another name for a horizontal alignment (the real Alignment.Horizontal). */
public interface HorizontalAlign extends androidx.compose.ui.Alignment.Horizontal {
}
