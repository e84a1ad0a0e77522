/*
 * Base for the files' modifier elements, each acting as a one-element modifier. It routes the
 * library's create and update calls through the files' other method names to whichever one a
 * subclass overrides.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The files' base of modifier elements: the real ModifierNodeElement. The files name its create
 * and update in several ways (g/h, createNode/updateNode, newSpec/copyTo, create/update); each
 * element overrides one pair, and the others lead to it.
 */
public abstract class ModifierNodeElement2 extends ModifierNodeElement<Modifier.Node> implements ComposeModifier {

    /**
     * Folds, any and all run the operation or predicate once, on this element alone.
     */
    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return operation.invoke(this, initial);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return predicate.invoke(this);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return predicate.invoke(this);
    }

    /**
     * create, g, createNode and newSpec call each other in a ring back to create, so a subclass
     * must override at least one of them to end the ring with a node.
     */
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

    /**
     * Picks the overload by the node's runtime type, in this order, so a node that is both a jq3
     * and a NodeBase goes to h(jq3). Each branch then reaches the same ring of update names.
     */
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

    /**
     * update, h, updateNode and copyTo form a ring; the one a subclass overrides stops it.
     */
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
