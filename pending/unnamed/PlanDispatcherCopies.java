package unnamed;

import android.content.Context;

/** PlanDispatcher's kinds 0 and 8, copies of Compose ui internals (a node's context and view configuration lookup, a negated node flag): nothing creates them; any other kind runs in PlanDispatcher. */
public final class PlanDispatcherCopies implements ef2 {
   public final byte variant;

   public PlanDispatcherCopies(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object l(Object o) {
      switch (this.variant) {
            case 0: {
               xa4 node = (xa4) o;
               int ignored = ng.a;
               fq1 contextLocal = be.b;
               Context context = (Context) ti3.W(node, contextLocal);
               gi1 current = (gi1) ti3.W(node, d11.h);
               g54 config = (g54) ti3.W(node, h54.a);
               // When no g54 is found this returns null instead of a bf, so callers must handle a
               // null result.
               return config == null ? null : new bf(context, current, config.a, config.b);
            }
            case 8:
               // Returns the negation of D(), boxed as a Boolean.
               return !((p54) o).D();
            default:
               return new PlanDispatcher(this.variant).l(o);
      }
   }
}
