/*
 * Value type that pairs a label with a Callback3 action, with equality, hashing and a text form
 * over both fields.
 */
package unnamed;

public final class AccessibilityAction {
    public final String label;
    public final Callback3 action;

    public AccessibilityAction(String label, Callback3 action) {
        this.label = label;
        this.action = action;
    }

    /**
     * The same reference returns true at once; otherwise both label and action must match through
     * Objects2.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccessibilityAction)) return false;
        AccessibilityAction that = (AccessibilityAction) other;
        if (!Objects2.areEqual(this.label, that.label)) return false;
        Callback3 thisAction = this.action;
        Callback3 otherAction = that.action;
        if (!Objects2.areEqual(thisAction, otherAction)) return false;
        return true;
    }

    /**
     * Computes 31 times the label hash plus the action hash, with a null field counting as 0, so
     * two null fields give 0.
     */
    @Override
    public final int hashCode() {
        String label = this.label;
        int h = label != null ? label.hashCode() : 0;
        h *= 31;
        Callback3 action = this.action;
        if (action != null) {
            h += action.hashCode();
        } else {
            h += 0;
        }
        return h;
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
