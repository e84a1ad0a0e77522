package unnamed;

/**
 * The vault list's kind chip (kind 12, ComposeScreenLambda 5): shows only the entries of its kind, as the "all" and
 * "flagged" chips (FieldSection) set one filter and clear the other.
 */
public final class PendingActionHolder implements Action {
    public final AssetKind assetKind;
    public final MutableState2 kindState;
    public final MutableState2 flaggedOnlyState;
    public final byte kind;

    public PendingActionHolder(AssetKind assetKind, MutableState2 kindState, MutableState2 flaggedOnlyState, byte kind) {
        this.assetKind = assetKind;
        this.kindState = kindState;
        this.flaggedOnlyState = flaggedOnlyState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        kindState.setValue(assetKind);
        flaggedOnlyState.setValue(false);
        return Unit2.INSTANCE;
    }
}
