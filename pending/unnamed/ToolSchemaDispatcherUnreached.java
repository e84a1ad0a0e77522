package unnamed;

/**
 * Kinds 11, 12, 16, 17, 20 and 21 of ToolSchemaDispatcher: nothing in the project creates them (its creators use kinds 24-27);
 * they wait here until their creators exist.
 */
public final class ToolSchemaDispatcherUnreached implements ef2 {
    public final byte mode;

    public ToolSchemaDispatcherUnreached(byte b2) {
        this.mode = b2;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.mode) {
                case 11:
                    // Modes 11, 16, 17, 20 and 21 cast their argument and return Unit without
                    // using it.
                    Bounds bounds = (Bounds) obj;
                    return Unit2.INSTANCE;
                case 12:
                    return (ScopeProvider) obj;
                case 16:
                    px5 layoutResult = (px5) obj;
                    return Unit2.INSTANCE;
                case 17:
                    px5 layoutResult2 = (px5) obj;
                    return Unit2.INSTANCE;
                case 20:
                    Bounds bounds2 = (Bounds) obj;
                    return Unit2.INSTANCE;
                case 21:
                    Bounds bounds3 = (Bounds) obj;
                    return Unit2.INSTANCE;
            default:
                throw new IllegalStateException("kind " + mode + " is in ToolSchemaDispatcher");
        }
    }
}
