/*
 * Wraps one MeasurePolicyBase. create builds an ay2 around it, and update moves a new value into
 * an existing ay2 only when it differs. Equality and hash depend only on that value.
 */
package unnamed;

final class ModifierElement extends ModifierNodeElement2 {
    public final MeasurePolicyBase modifier;

    public ModifierElement(MeasurePolicyBase measurePolicyBase) {
        this.modifier = measurePolicyBase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModifierElement)) {
            return false;
        }
        return LocaleOps.areEqual(((ModifierElement) obj).modifier, this.modifier);
    }

    @Override
    public final ModifierNode create() {
        return new ay2(this.modifier);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ay2 ay2Var = (ay2) modifierNode;
        MeasurePolicyBase measurePolicyBase = ay2Var.k0;
        MeasurePolicyBase measurePolicyBase2 = this.modifier;
        // When the stored value is equal by LocaleOps.areEqual, both the assignment and U0 are
        // skipped, so U0 runs only on a real change.
        if (LocaleOps.areEqual(measurePolicyBase2, measurePolicyBase)) {
            return;
        }
        ay2Var.k0 = measurePolicyBase2;
        ay2Var.U0();
    }

    @Override
    public final int hashCode() {
        return this.modifier.hashCode();
    }
}
