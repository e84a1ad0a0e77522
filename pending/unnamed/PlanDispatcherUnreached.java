package unnamed;

/** Kind 18 of PlanDispatcher: nothing in the project creates it (its creators use kinds 13-17, 24, 28); it waits here until its creator exists. */
public final class PlanDispatcherUnreached implements ef2 {
   public final byte variant;

   public PlanDispatcherUnreached(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object l(Object o) {
         o66 unit = o66.a;
         switch (this.variant) {
            case 18: {
               androidx.compose.foundation.lazy.LazyListScope target = (androidx.compose.foundation.lazy.LazyListScope) o;
               da3.b0(target, null, ti3.m, 3);
               return unit;
            }
            default:
               return new PlanDispatcher(this.variant).l(o);
         }
   }
}
