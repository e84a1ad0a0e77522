/*
 * Holds the arguments for one ScopeLabels.ScopeLabel call and replays them each time h is invoked
 * with a composer, returning o66.a.
 */
package unnamed;

public final class ActionInvoker implements sf2 {
   public final kq3 modifier;
   public final String label;
   public final Scope2 scope;
   public final long durationMs;
   public final int flags;

   public ActionInvoker(Scope2 scope, String label, kq3 modifier, long durationMs, int flags) {
      this.scope = scope;
      this.label = label;
      this.modifier = modifier;
      this.durationMs = durationMs;
      this.flags = flags;
   }

   @Override
   public final Object h(Object composerArg, Object changedArg) {
      ug2 composer = (ug2)composerArg;
      // changedArg is ignored; the stored flags always get their lowest bit set before they pass
      // through uy1.U.
      ScopeLabels.ScopeLabel(this.scope, this.label, this.modifier, this.durationMs, composer, uy1.U(this.flags | 1));
      return o66.a;
   }
}
