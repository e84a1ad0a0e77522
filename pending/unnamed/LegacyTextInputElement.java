/*
 * Modifier element that carries a text input service adapter, a legacy field state and a selection
 * manager into a LegacyTextInputNode. create builds a node from the three values. update moves an
 * existing node onto the current values and re-registers it with the new adapter when the node is
 * attached. equals compares the adapter with areEqual, but compares the state and the manager by
 * reference.
 */
package unnamed;

final class LegacyTextInputElement extends ModifierNodeElement2 {
    public final InputServiceAdapter serviceAdapter;
    public final LegacyFieldState legacyTextFieldState;
    public final SelectionViewModel textFieldSelectionManager;

    public LegacyTextInputElement(InputServiceAdapter serviceAdapter, LegacyFieldState legacyTextFieldState, SelectionViewModel textFieldSelectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.legacyTextFieldState = legacyTextFieldState;
        this.textFieldSelectionManager = textFieldSelectionManager;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LegacyTextInputElement) {
            LegacyTextInputElement legacyTextInputElement = (LegacyTextInputElement) obj;
            if (LocaleOps.areEqual(this.serviceAdapter, legacyTextInputElement.serviceAdapter) && this.legacyTextFieldState == legacyTextInputElement.legacyTextFieldState && this.textFieldSelectionManager == legacyTextInputElement.textFieldSelectionManager) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.ModifierNodeElement2
    public final ModifierNode create() {
        return new LegacyTextInputNode(this.serviceAdapter, this.legacyTextFieldState, this.textFieldSelectionManager);
    }

    @Override // unnamed.ModifierNodeElement2
    public final void update(ModifierNode modifierNode) {
        LegacyTextInputNode node = (LegacyTextInputNode) modifierNode;
        // Detach from the previous adapter before switching to the new one.
        if (node.attached) {
            node.serviceAdapter.stopInputSession();
            node.serviceAdapter.unregisterNode(node);
        }
        // The adapter is swapped only after the old one has stopped its session and dropped the
        // node; swapping earlier would stop and unregister on the new adapter instead.
        node.serviceAdapter = this.serviceAdapter;
        // An attached node claims the new adapter's attachedNode slot; a slot that is already
        // taken is reported through InternalErrors.fail.
        if (node.attached) {
            if (node.serviceAdapter.attachedNode != null) {
                InternalErrors.fail("Expected textInputModifierNode to be null");
            }
            node.serviceAdapter.attachedNode = node;
        }
        // Field state and selection manager are replaced whether or not the node is attached.
        node.fieldState = this.legacyTextFieldState;
        node.selectionManager = this.textFieldSelectionManager;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with the multiplier 31. For example, adapter 1, state 2 and
        // manager 3 give (1*31+2)*31+3 = 1026.
        return this.textFieldSelectionManager.hashCode() + ((this.legacyTextFieldState.hashCode() + (this.serviceAdapter.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter + ", legacyTextFieldState=" + this.legacyTextFieldState + ", textFieldSelectionManager=" + this.textFieldSelectionManager + ')';
    }
}
