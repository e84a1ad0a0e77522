package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * The files' base of modifier elements: the real ModifierNodeElement. The files name its create
 * and update in several ways (g/h, createNode/updateNode, newSpec/copyTo, create/update); each
 * element overrides one pair, and the others lead to it.
 */
public abstract class ModifierNodeElement2 extends ModifierNodeElement<Modifier.Node> implements ComposeModifier {

    @Override
    public Modifier.Node create() {
        return g();
    }

    public ModifierNode g() {
        return createNode();
    }

    public ModifierNode createNode() {
        return newSpec();
    }

    public ModifierNode newSpec() {
        return (ModifierNode) create();
    }

    @Override
    public void update(Modifier.Node node) {
        if (node instanceof jq3) {
            h((jq3) node);
        } else if (node instanceof NodeBase) {
            update((NodeBase) node);
        } else if (node instanceof ElementNode) {
            update((ElementNode) node);
        } else {
            update((ModifierNode) node);
        }
    }

    public void h(jq3 node) {
        h((ModifierNode) node);
    }

    public void update(NodeBase node) {
        update((ModifierNode) node);
    }

    public void update(ElementNode node) {
        update((ModifierNode) node);
    }

    public void update(ModifierNode node) {
        h(node);
    }

    public void h(ModifierNode node) {
        updateNode(node);
    }

    public void updateNode(ModifierNode node) {
        copyTo(node);
    }

    public void copyTo(ModifierNode node) {
        update(node);
    }
}
