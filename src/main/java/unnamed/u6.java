package unnamed;

import androidx.compose.ui.Alignment;

/**
 * The real alignments under the obfuscated names the files read, in the order of the Alignment
 * companion: W..e0 the two-dimensional ones, f0..h0 the vertical, i0..k0 the horizontal.
 */
public final class u6 {
    public static final LayoutEdge W = LayoutEdge.START;
    public static final AlignmentAdapter X = new AlignmentAdapter(Alignment.Companion.getTopCenter());
    public static final AlignmentAdapter Y = new AlignmentAdapter(Alignment.Companion.getTopEnd());
    public static final AlignmentAdapter Z = new AlignmentAdapter(Alignment.Companion.getCenterStart());
    public static final LayoutEdge a0 = LayoutEdge.CENTER;
    public static final AlignmentAdapter b0 = new AlignmentAdapter(Alignment.Companion.getCenterEnd());
    public static final AlignmentAdapter c0 = new AlignmentAdapter(Alignment.Companion.getBottomStart());
    public static final AlignmentAdapter d0 = new AlignmentAdapter(Alignment.Companion.getBottomCenter());
    public static final LayoutEdge e0 = LayoutEdge.END;
    public static final LayoutEdge f0 = LayoutEdge.START;
    public static final LayoutEdge g0 = LayoutEdge.CENTER;
    public static final LayoutEdge h0 = LayoutEdge.END;
    public static final LayoutEdge i0 = LayoutEdge.START;
    public static final LayoutEdge j0 = LayoutEdge.CENTER;
    public static final LayoutEdge k0 = LayoutEdge.END;


    /** The node factory and setters the composer applies to the layout node it emits (NodeFactory/NodeSetters). */
    public static final NodeFactory A0 = NodeFactory.CONSTRUCTOR;
    public static final NodeSetter B0 = NodeSetters.SET_MODIFIER;
    public static final NodeSetter C0 = NodeSetters.SET_LOCALS;
    public static final NodeSetter D0 = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter E0 = NodeSetters.SET_KEY_HASH;

    private u6() {
    }
}
