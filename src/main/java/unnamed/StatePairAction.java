package unnamed;

/**
 * The reset choice shown while sync is on (PreferenceSectionContent 2; AppScreenParts.kt
 * resetDialogContent/resetFinalContent): "erase here and in the cloud" (kind 5) closes the choice (first) and
 * opens the final confirmation (second).
 */
public final class StatePairAction implements Action {
    public final MutableState2 first;
    public final MutableState2 second;
    public final byte kind;

    public StatePairAction(MutableState2 first, MutableState2 second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        first.setValue(false);
        second.setValue(true);
        return Unit2.INSTANCE;
    }
}
