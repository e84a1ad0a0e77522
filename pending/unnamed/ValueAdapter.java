/*
 * A modifier element whose create builds a ValueNode holding the Dimension, and whose update
 * copies the Dimension into an existing node, which must be a ValueNode. Equality delegates to
 * Dimension.equals.
 */
package unnamed;

public final class ValueAdapter extends ModifierNodeElement2 {
   public final Dimension value;

   public ValueAdapter(Dimension value) {
      this.value = value;
   }

   @Override
   public final ElementNode create() {
      ValueNode node = new ValueNode();
      node.value = this.value;
      return node;
   }

   @Override
   public final void update(ElementNode node) {
      ((ValueNode)node).value = this.value;
   }

   @Override
   public final int hashCode() {
      // Only the inner float is hashed, so Dimension.equals must agree with that float for equal
      // adapters to get equal hashes.
      return Float.hashCode(this.value.value);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         ValueAdapter adapter = other instanceof ValueAdapter ? (ValueAdapter)other : null;
         return adapter == null ? false : this.value.equals(adapter.value);
      }
   }
}
