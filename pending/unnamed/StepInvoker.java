/*
 * Stores the arguments of one ComposableDispatch.dispatch call. h takes a ug2 composer as its
 * first argument, adds flags from uy1.U(1), runs the dispatch with the stored values and returns
 * o66.a. The second argument and ignoredFlags are not used.
 */
package unnamed;

public final class StepInvoker implements sf2 {
   public final Action action;
   public final Arrangement2 stepRun;
   public final String probe;
   public final ComposeModifier lifecycle;
   public final boolean className;
   public final byte changed;

   public StepInvoker(Action action, Arrangement2 stepRun, String probe, ComposeModifier lifecycle, boolean className, int ignoredFlags, int changed) {
      this.action = action;
      this.stepRun = stepRun;
      this.probe = probe;
      this.lifecycle = lifecycle;
      this.className = className;
      // Only the low 8 bits of changed are kept.
      this.changed = (byte) changed;
   }

   @Override
   public final Object h(Object p1, Object p2) {
      ug2 composer = (ug2) p1;
      int flags = uy1.U(1);
      ComposableDispatch.dispatch(this.action, this.stepRun, this.probe, this.lifecycle, this.className, composer, flags, this.changed);
      return o66.a;
   }
}
