package unnamed;

/** Another name for an image bitmap (the real ImageBitmap). */
public interface BitmapImage extends androidx.compose.ui.graphics.ImageBitmap {
}
