package unnamed;

/** The default merge check of SyncOps.buildOp: no differing field is held back. */
public final class DefaultFieldMerge implements Action2 {
    public final byte kind;

    public DefaultFieldMerge(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object field, Object local) {
        return Boolean.FALSE;
    }
}
