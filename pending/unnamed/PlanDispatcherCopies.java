package unnamed;

import android.content.Context;

/**
 * PlanDispatcher's kinds 0 and 8, copies of Compose ui internals (a node's context and view configuration lookup, a negated node flag),
 * and its default (kinds above 28 and below 0: a node lookup) with the constructor that takes a uc4: nothing creates them;
 * any other kind runs in PlanDispatcher.
 */
public final class PlanDispatcherCopies implements ef2 {
   public final byte variant;

   public PlanDispatcherCopies(byte variant) {
      this.variant = variant;
   }

   /**
    * The source argument is accepted but never stored, so only the variant affects behaviour.
    */
   public PlanDispatcherCopies(uc4 source, byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object l(Object o) {
      switch (this.variant) {
            case 0: {
               xa4 node = (xa4) o;
               int ignored = ng.a;
               CompositionLocalKey contextLocal = be.b;
               Context context = (Context) ti3.W(node, contextLocal);
               gi1 current = (gi1) ti3.W(node, PlatformDensityLocals.h);
               g54 config = (g54) ti3.W(node, h54.a);
               // When no g54 is found this returns null instead of a bf, so callers must handle a
               // null result.
               return config == null ? null : new bf(context, current, config.a, config.b);
            }
            case 8:
               // Returns the negation of D(), boxed as a Boolean.
               return !((p54) o).D();
            default:
               if (this.variant < 0 || this.variant > 28) {
               // Reached by every variant above 28 or below 0.
               return cg4.o((qe4) o);
               }
               return new PlanDispatcher(this.variant).l(o);
      }
   }
}
