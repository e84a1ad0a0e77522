package unnamed;

/**
 * Runs ComposeSupport.GoalDetailScreen (kinds 5 and 6) again for the goal (its restart lambda). Kind 4, GoalScreen's, waits
 * with GoalScreen in ComposeSupportUnreached (nothing calls it); its branch comes back with it.
 */
public final class vt implements sf2 {
    public final long goalId;
    public final int changed;
    public final byte kind;

    public vt(long goalId, int changed, byte kind) {
        this.goalId = goalId;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object flags) {
        ComposeSupport.GoalDetailScreen(goalId, (ug2) composer, uy1.U(changed | 1));
        return o66.a;
    }
}
