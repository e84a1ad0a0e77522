package unnamed;

/** timeRow's dialog content (kind 17): a 24-hour time picker writing its choice into the hour and minute states. */
public final class xq implements sf2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public xq(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        DateTimeParts.timeFields((rt3) first, (rt3) second, (androidx.compose.runtime.Composer) composer, 0);
        return o66.a;
    }
}
