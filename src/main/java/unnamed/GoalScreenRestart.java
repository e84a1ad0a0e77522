package unnamed;

/** Runs ComposeSupport.GoalScreen (kind 4) or GoalDetailScreen (kinds 5 and 6) again for the goal (their restart lambda). */
public final class GoalScreenRestart implements sf2 {
    public final long goalId;
    public final int changed;
    public final byte kind;

    public GoalScreenRestart(long goalId, int changed, byte kind) {
        this.goalId = goalId;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object flags) {
        if (kind == 4) {
            ComposeSupport.GoalScreen(goalId, (ug2) composer, uy1.U(changed | 1));
        } else {
            ComposeSupport.GoalDetailScreen(goalId, (ug2) composer, uy1.U(changed | 1));
        }
        return o66.a;
    }
}
