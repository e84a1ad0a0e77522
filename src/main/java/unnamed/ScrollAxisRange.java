/*
 * Holds suppliers for a value and its maximum; toString invokes both on every call, so it shows
 * current values, and it always prints reverseScrolling as false.
 */
package unnamed;

public final class ScrollAxisRange {
    public final Action value;
    public final Action maxValue;

    public ScrollAxisRange(Action value, Action maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString() {
        Object val = this.value.invoke();
        Object max = this.maxValue.invoke();
        return "ScrollAxisRange(value=" + val + ", maxValue=" + max + ", reverseScrolling=" + false + ")";
    }
}
