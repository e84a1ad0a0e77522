/*
 * Keeps itself in the registry's node list from onStart until onStop; tree must be set before
 * onStart runs.
 */
package unnamed;

public final class SessionFragment extends ModifierNode implements RegisteredNode {
   public NodeRegistry tree;

   @Override
   public final void onStart() {
      this.tree.nodes.add(this);
   }

   @Override
   public final void onStop() {
      this.tree.nodes.remove(this);
   }
}
