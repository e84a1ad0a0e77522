/*
 * Describes a modifier node by a strength and an enabled flag. createNode copies both into a new
 * SpacingModifierNode, and updateNode copies them into an existing one. equals and hashCode use
 * the same two values.
 */
package unnamed;

public final class SpacingModifier extends ModifierNodeElement2 implements kq3 {
   public final float strength;
   public final boolean enabled;

   public SpacingModifier(float strength, boolean enabled) {
      super();
      this.strength = strength;
      this.enabled = enabled;
   }

   @Override
   public final ModifierNode createNode() {
      SpacingModifierNode node = new SpacingModifierNode();
      node.strength = this.strength;
      node.enabled = this.enabled;
      return node;
   }

   @Override
   public final void updateNode(ModifierNode node) {
      // The cast expects the node to be one that createNode built; both fields are overwritten, so
      // nothing from the earlier element survives.
      SpacingModifierNode qualifiedNode = (SpacingModifierNode)node;
      qualifiedNode.strength = this.strength;
      qualifiedNode.enabled = this.enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SpacingModifier)) {
         return false;
      } else {
         SpacingModifier that = (SpacingModifier)other;
         return this.strength == that.strength && this.enabled == that.enabled;
      }
   }

   @Override
   public final int hashCode() {
      // Combines strength and then enabled, using a multiplier of 31, from the same fields that
      // equals compares.
      int result = Float.hashCode(this.strength) * 31;
      return Boolean.hashCode(this.enabled) + result;
   }
}
