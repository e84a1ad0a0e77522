package unnamed;

/** Another name for a vertical alignment (the real Alignment.Vertical). */
public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
