package unnamed;

import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

/**
 * The node of a weight (SpacingModifier): it gives a Row or Column child its share of the free
 * space, strength, and whether the child must fill that share (enabled), through the real parent
 * data that Row and Column read.
 */
public final class SpacingModifierNode extends ModifierNode implements ParentDataModifierNode {
    public float strength;
    public boolean enabled;

    @Override
    public Object modifyParentData(Density density, Object parentData) {
        RowColumnParentData data = parentData instanceof RowColumnParentData
                ? (RowColumnParentData) parentData : new RowColumnParentData(0f, true, null, null);
        data.setWeight(strength);
        data.setFill(enabled);
        return data;
    }
}
