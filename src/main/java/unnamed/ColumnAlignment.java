package unnamed;

/** Another name for a column's horizontal alignment (the real Alignment.Horizontal). */
public interface ColumnAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
