/*
 * Gathers layout constants and helpers under the names other code reads: several aliases each for
 * the start and center LayoutEdge, the node setters, and three static methods. Each method hands a
 * row's or column's child sizes to Compose's Arrangement placement routines, which write each
 * child's offset into outPositions.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * The start and center edges (each an arrangement and an alignment, LayoutEdge) under the names
 * the files read, and the real arrangement helpers that place children.
 */
public final class Alignments {
    /**
     * All eight start names refer to the one LayoutEdge.START constant, so any two of them compare
     * equal by reference.
     */
    public static final LayoutEdge START = LayoutEdge.START;
    public static final LayoutEdge start = LayoutEdge.START;
    public static final LayoutEdge horizontalStart = LayoutEdge.START;
    public static final LayoutEdge TOP = LayoutEdge.START;
    public static final LayoutEdge top = LayoutEdge.START;
    public static final LayoutEdge verticalTop = LayoutEdge.START;
    public static final LayoutEdge c = LayoutEdge.START;
    public static final LayoutEdge DEFAULT = LayoutEdge.START;
    public static final LayoutEdge CENTER = LayoutEdge.CENTER;
    public static final LayoutEdge CENTER_VERTICALLY = LayoutEdge.CENTER;
    public static final LayoutEdge centerHorizontally = LayoutEdge.CENTER;
    public static final LayoutEdge centered = LayoutEdge.CENTER;


    /** The node setters (NodeSetters) under this holder's names. */
    public static final NodeSetter SET_MODIFIER = NodeSetters.SET_MODIFIER;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetters.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetters.SET_KEY_HASH;

    private Alignments() {
    }

    /**
     * Centers the children as one block. With totalSize 100 and sizes {20, 30}, the 50 spare
     * pixels split evenly on both sides, giving outPositions {25, 45}; reverseInput walks the
     * sizes in reverse order.
     */
    public static void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        Arrangement.INSTANCE.placeCenter$foundation_layout(totalSize, sizes, outPositions, reverseInput);
    }

    /**
     * With the same inputs this gives {0, 70}: all 50 spare pixels go between the two children.
     */
    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        Arrangement.INSTANCE.placeSpaceBetween$foundation_layout(totalSize, sizes, outPositions, reverseInput);
    }

    public static void arrangeSpaceEvenly(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        Arrangement.INSTANCE.placeSpaceEvenly$foundation_layout(totalSize, sizes, outPositions, reverseInput);
    }
}
