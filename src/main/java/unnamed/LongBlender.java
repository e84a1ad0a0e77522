/*
 * Combines two longs into one value, given a layout direction from Compose UI.
 */
package unnamed;

public interface LongBlender {
    long blend(long first, long second, androidx.compose.ui.unit.LayoutDirection direction);
}
