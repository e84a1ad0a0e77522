package unnamed;

/**
 * The default of ActionDispatcher (any variant without a case of its own): nothing in the project creates such a variant
 * (its creators use 19, 20, 21 and 27); it waits here until its creator exists.
 */
public final class ActionDispatcherUnreached implements ef2 {
    public final byte variant;

    public ActionDispatcherUnreached(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object l(Object obj) {
            o66 unit = o66.a;
                // The payload is ignored. The cast still throws for a non-null argument that is
                // not an EventPayload.
                    {
                        EventPayload payload = (EventPayload) obj;
                        return unit;
                    }
    }
}
