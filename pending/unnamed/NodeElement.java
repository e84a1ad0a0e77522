/*
 * Pairs a uw3 with an optional xw3 and applies them to a bx3. update replaces i0, unlinks the
 * node's current xw3 if it points back at this node, picks the next xw3, and relinks it only while
 * h0 is true. A null attachment hashes as 0.
 */
package unnamed;

final class NodeElement extends ModifierNodeElement2 {
    public final xw3 attachment;
    public final uw3 parameters;

    public NodeElement(uw3 connection, xw3 xw3Var) {
        this.parameters = connection;
        this.attachment = xw3Var;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NodeElement)) {
            return false;
        }
        NodeElement nodeElement = (NodeElement) obj;
        if (!LocaleOps.areEqual(nodeElement.parameters, this.parameters)) {
            return false;
        }
        if (!LocaleOps.areEqual(nodeElement.attachment, this.attachment)) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        return new bx3(this.parameters, this.attachment);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        bx3 nestedScrollNode = (bx3) modifierNode;
        nestedScrollNode.i0 = this.parameters;
        xw3 xw3Var = nestedScrollNode.j0;
        // Only an xw3 whose a field is this node is cleared, so one now held by another node keeps
        // its links.
        if (xw3Var.a == nestedScrollNode) {
            xw3Var.a = null;
            xw3Var.d = null;
            xw3Var.c = AssetLookup.EMPTY;
        }
        xw3 xw3Var2 = this.attachment;
        // With no attachment, a fresh xw3 replaces the old one on every update. A given attachment
        // is swapped in only when it is a different object.
        if (xw3Var2 == null) {
            xw3Var = new xw3();
            nestedScrollNode.j0 = xw3Var;
        } else if (xw3Var2 != xw3Var) {
            nestedScrollNode.j0 = xw3Var2;
            xw3Var = xw3Var2;
        }
        // While h0 is false, the chosen xw3 is stored but left unlinked.
        if (nestedScrollNode.h0) {
            xw3Var.a = nestedScrollNode;
            xw3Var.b = null;
            nestedScrollNode.k0 = null;
            xw3Var.c = new ValueSupplierCopies(nestedScrollNode, (byte) 18);
            xw3Var.d = nestedScrollNode.H0();
        }
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.parameters.hashCode() * 31;
        xw3 xw3Var = this.attachment;
        return iHashCode + (xw3Var != null ? xw3Var.hashCode() : 0);
    }
}
