package unnamed;

/**
 * The default of LogMessageFormatter (kinds without a case of their own: above 28 and negative ones): nothing in the project creates
 * them (its creators, TextLambdas and LogMessageFormatter, use 0-8, 14 and 16-20); it waits here until its creator exists.
 */
public final class LogMessageFormatterUnreached implements ef2 {
    public final byte kind;

    public LogMessageFormatterUnreached(byte b) {
        this.kind = b;
    }

    @Override
    public final Object l(Object obj) {
            {
                // Rank: 0 with a value, 1 with a detail but no value, 2 without a detail.
                SortableItem item = (SortableItem) obj;
                item.getClass();
                ItemDetail detail = item.detail;
                return detail != null ? Integer.valueOf(detail.value() == null ? 1 : 0) : Integer.valueOf(2);
            }
    }
}
