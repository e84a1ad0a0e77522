/*
 * Intrinsic-size contract for a layout child: four intrinsic size queries, access to content, and
 * measurement from long constraints into a Placement.
 */
package unnamed;

public interface Measurer2 extends androidx.compose.ui.layout.IntrinsicMeasurable {
    Object getContent();
    int minIntrinsicWidth(int height);
    int intrinsicWidth(int h);
    int intrinsicHeight(int w);
    int minIntrinsicHeight(int width);
    Placement measure(long constraints);

}
