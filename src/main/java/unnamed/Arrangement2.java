package unnamed;

/** A vector image (the real ImageVector, which is final, so the files' names for it hold one; su2 is the holder). */
public interface Arrangement2 {
    androidx.compose.ui.graphics.vector.ImageVector getImageVector();
}
