/*
 * Modifier element carrying a text string: newSpec builds a TextKeyNode that holds it, and copyTo
 * writes it into an existing node, which must be a TextKeyNode. Elements compare and hash by text
 * value, so equal texts count as the same element.
 */
package unnamed;

final class TextKey extends ModifierNodeElement2 {

    public final String text;

    public TextKey(String text) {
        this.text = text;
    }

    @Override
    public ModifierNode newSpec() {
        TextKeyNode node = new TextKeyNode();
        node.text = text;
        return node;
    }

    @Override
    public void copyTo(ModifierNode node) {
        ((TextKeyNode) node).text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextKey)) return false;
        String otherText = ((TextKey) o).text;
        return LocaleOps.equalsSafe(text, otherText);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
