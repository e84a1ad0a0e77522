package unnamed;

/** A brush (the real Brush, a sealed class, so the files' names for it hold one): toBrush gives the real brush. */
public interface Path2 {
    androidx.compose.ui.graphics.Brush toBrush();
}
