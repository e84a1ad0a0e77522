/*
 * Three outcomes a traversal visitor can return: continue, skip the current subtree, or stop.
 */
package unnamed;

public enum TraversalResult {
   ContinueTraversal,
   SkipSubtreeAndContinueTraversal,
   CancelTraversal;

   private TraversalResult() {
   }
}
