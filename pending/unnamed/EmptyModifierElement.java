/*
 * Modifier element with no properties. Each create yields a fresh EmptyPropertiesNode, update
 * changes nothing, and equality is identity, so only the shared INSTANCE equals itself.
 */
package unnamed;

final class EmptyModifierElement extends ModifierNodeElement2 {
    public static final EmptyModifierElement INSTANCE = new EmptyModifierElement();

    public EmptyModifierElement() {
    }

    public boolean equals(Object obj) {
        return obj == this;
    }

    @Override // unnamed.ModifierNodeElement2
    public ModifierNode create() {
        return new EmptyPropertiesNode();
    }

    @Override // unnamed.ModifierNodeElement2
    public void update(ModifierNode modifierNode) {
        EmptyPropertiesNode node = (EmptyPropertiesNode) modifierNode;
    }

    /**
     * A constant hash stays consistent with identity equality, since equal objects are the same
     * instance.
     */
    public int hashCode() {
        return -659549572;
    }
}
