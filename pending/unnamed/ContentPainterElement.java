/*
 * Carries a painter, an alignment and a content scale into a PainterNode. create builds a new node
 * from the three fields with alpha fixed at 1, and update copies them onto an existing node.
 * equals and hashCode cover the same fields plus that constant alpha.
 */
package unnamed;

public final class ContentPainterElement extends ModifierNodeElement2 {
    public final ImagePainter painter;
    public final LongBlender alignment;
    public final ScaleStrategy contentScale;

    public ContentPainterElement(ImagePainter painter, LongBlender alignment, ScaleStrategy contentScale) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
    }

    @Override
    public ModifierNode create() {
        PainterNode node = new PainterNode();
        node.painter = this.painter;
        node.alignment = this.alignment;
        node.contentScale = this.contentScale;
        node.alpha = 1.0F;
        return node;
    }

    @Override
    public void update(ModifierNode modifierNode) {
        PainterNode node = (PainterNode) modifierNode;
        // The size comparison must run before node.painter is overwritten. Only a change in
        // painter size calls refreshNode, while invalidate runs on every update.
        boolean sizesChanged = !SizeUtils.equalSizes(node.painter.getSize(), this.painter.getSize());
        node.painter = this.painter;
        node.alignment = this.alignment;
        node.contentScale = this.contentScale;
        node.alpha = 1.0F;
        if (sizesChanged) {
            DocumentExpiryUtilsCopies.refreshNode(node);
        }
        NodeInvalidator.invalidate(node);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentPainterElement)) return false;
        ContentPainterElement that = (ContentPainterElement) other;
        // The painter is compared by reference, so a distinct but equal painter makes the elements
        // unequal, even though hashCode uses painter.hashCode().
        if (painter != that.painter) return false;
        if (!Objects2.areEqual(alignment, that.alignment)) return false;
        if (!Objects2.areEqual(contentScale, that.contentScale)) return false;
        // Both sides are the constant 1.0, so this always returns true once the earlier checks
        // pass.
        return Float.compare(1.0F, 1.0F) == 0;
    }

    @Override
    public String toString() {
        return "ContentPainterElement(painter=" + painter + ", alignment=" + alignment + ", contentScale=" + contentScale + ", alpha=1.0, colorFilter=null)";
    }

    @Override
    public int hashCode() {
        int result = painter.hashCode() * 31;
        result = (alignment.hashCode() + result) * 31;
        return FloatHashing.hashFloat(1.0F, (contentScale.hashCode() + result) * 31, 31);
    }
}
