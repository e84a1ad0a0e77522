package unnamed;

/**
 * One change-list operation of the composition (a copy of the runtime's Operation): how many int
 * and object arguments it takes, and its body, which each operation writes under one of the names
 * below (a call under any of them reaches it).
 */
public abstract class ComposeOpBase {
    public final int ints;
    public final int objects;

    /** Bit 1 of mask leaves ints at its default, 0; bit 2 does so for objects. */
    public ComposeOpBase(int ints, int objects, int mask) {
        this.ints = (mask & 1) != 0 ? 0 : ints;
        this.objects = (mask & 2) != 0 ? 0 : objects;
    }

    public void execute(OpContext context, OpState applier, OpStack slots, OpSink remembers, PagedSource errors) {
        apply(context, applier, slots, remembers, errors);
    }

    public void apply(OpContext context, OpState applier, OpStack slots, OpSink remembers, PagedSource errors) {
        a(context, applier, slots, remembers, errors);
    }

    public void a(OpContext context, OpState applier, OpStack slots, OpSink remembers, PagedSource errors) {
        a(context, applier, slots, remembers, OpFrame.of(errors));
    }

    public void a(OpContext context, OpState applier, OpStack slots, OpSink remembers, OpFrame errors) {
        execute(context, applier, slots, remembers, errors);
    }

    public void execute(OpContext context, OpState applier, OpStack slots, OpSink remembers, OpFrame errors) {
        execute(context, applier, slots, remembers, (PagedSource) errors);
    }
}
