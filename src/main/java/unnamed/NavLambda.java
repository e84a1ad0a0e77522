package unnamed;

/**
 * A top-bar button's action (ProfileScreenLambda 8, the expenses' add, kind 12; 9, the goal's delete, kind 19; 6, the family
 * members page's Add people, kind 2): opens the sheet or the dialog that its state shows.
 */
public final class NavLambda implements Action {
    public final MutableState2 state;
    public final byte kind;

    public NavLambda(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit2.INSTANCE;
    }
}
