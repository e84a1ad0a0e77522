/*
 * Immutable monthly totals of spending and income with a per-category list, compared and hashed on
 * all three fields.
 */
package unnamed;

import java.util.List;

public final class MonthSummary {
    public final double spent;
    public final double income;
    public final List byCategory;

    public MonthSummary(double spent, double income, List list) {
        this.spent = spent;
        this.income = income;
        this.byCategory = list;
    }

    /** What was spent, as the expense tool and the care reminder read it (total). */
    public final double getTotal() {
        return spent;
    }

    /**
     * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
     * Double.hashCode so equal summaries hash alike; byCategory must be non-null for equals and
     * hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthSummary)) {
            return false;
        }
        MonthSummary monthSummary = (MonthSummary) obj;
        return Double.compare(this.spent, monthSummary.spent) == 0 && Double.compare(this.income, monthSummary.income) == 0 && this.byCategory.equals(monthSummary.byCategory);
    }

    @Override
    public final String toString() {
        return "MonthSummary(spent=" + this.spent + ", income=" + this.income + ", byCategory=" + this.byCategory + ')';
    }

    @Override
    public final int hashCode() {
        return (((Double.hashCode(this.spent) * 31) + Double.hashCode(this.income)) * 31) + this.byCategory.hashCode();
    }
}
