package unnamed;

/**
 * Intrinsic queries take the size on the other axis; measure takes constraints as one long.
 */
public interface Measurer2 {
    Object getContent();
    int minIntrinsicWidth(int height);
    int intrinsicWidth(int h);
    int intrinsicHeight(int w);
    int minIntrinsicHeight(int width);
    androidx.compose.ui.layout.Placeable measure(long constraints);

}
