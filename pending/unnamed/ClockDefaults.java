/*
 * Two shared constants: a dispatcher instance and a timeout value built by DurationOps.
 */
package unnamed;

public abstract class ClockDefaults {
   public static final PlanDispatcher clock = new PlanDispatcher((byte)13);
   public static final long timeout = DurationOps.build(0, 0, 0, 0, 15);
}
