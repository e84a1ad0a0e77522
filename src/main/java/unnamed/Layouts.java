package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * The node setters (NodeSetters) and the real alignments under this holder's names, and
 * the box scope (BOX_SCOPE, the real BoxScopeInstance) that aligns a child in its box.
 */
public final class Layouts {
    public static final NodeSetter SET_MODIFIER = NodeSetters.SET_MODIFIER;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetters.SET_LOCALS;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetters.SET_KEY_HASH;
    public static final LayoutEdge TOP_START = LayoutEdge.START, TOP = TOP_START, START = TOP_START;
    public static final LayoutEdge CENTER = LayoutEdge.CENTER, CENTER_VERTICALLY = CENTER;
    public static final AlignmentAdapter TOP_END = u6.Y;
    public static final Layouts BOX_SCOPE = new Layouts();

    private Layouts() {
    }

    public ComposeModifier align(Modifier modifier, Alignment alignment) {
        return ModifierAdapter.of(BoxScopeInstance.INSTANCE.align(ModifierAdapter.real(modifier), alignment));
    }
}
