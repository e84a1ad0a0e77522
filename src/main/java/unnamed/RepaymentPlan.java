package unnamed;

import java.util.ArrayList;

/** A built loan schedule: its rows (ScheduleRow, in period order) and their totals. */
public final class RepaymentPlan {
    public final ArrayList rows;
    public final ScheduleSummary summary;

    public RepaymentPlan(ArrayList rows, ScheduleSummary summary) {
        this.rows = rows;
        this.summary = summary;
    }
}
