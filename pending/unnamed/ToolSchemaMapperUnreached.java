package unnamed;

/**
 * Kinds 1 and 2 of ToolSchemaMapper: nothing in the project creates them (only ToolRegistry.kt creates ToolSchemaMapper, with
 * kinds 7-29); they wait here until their creators exist.
 */
public final class ToolSchemaMapperUnreached implements ef2 {
    public final byte kind;

    public ToolSchemaMapperUnreached(byte b) {
        this.kind = b;
    }

    @Override
    public final Object l(Object m) {
        o66 unit = o66.a;
        switch (this.kind) {
            case 1:
                DebtInfo debtInfo2 = (DebtInfo) m;
                debtInfo2.getClass();
                return debtInfo2.account.value;
            case 2:
                Bounds bounds = (Bounds) m;
                return unit;
            default:
                return unit;
        }
    }
}
