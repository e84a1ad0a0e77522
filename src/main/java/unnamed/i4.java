package unnamed;

/**
 * The account screen's clicks on a state: kinds 0, 2, 6 and 7 close a dialog (null), 1 the
 * leave-family confirmation (false), 3, 4 and 5 open the create-key, sign-out and delete dialogs; the chat's
 * 27 closes the image viewer (null), 28 the copy menu and 29 the image source sheet (false).
 */
public final class i4 implements cf2 {
    private final rt3 state;
    private final byte kind;

    public i4(rt3 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 0:
            case 2:
            case 6:
            case 7:
            case 27:
                state.setValue(null);
                break;
            case 1:
            case 28:
            case 29:
                state.setValue(Boolean.FALSE);
                break;
            case 3:
                state.setValue(AccountDialog.CREATE_KEY);
                break;
            case 4:
                state.setValue(AccountDialog.LOGOUT);
                break;
            case 5:
                state.setValue(AccountDialog.DELETE);
                break;
            default:
                throw new IllegalStateException("i4 kind " + kind);
        }
        return Unit2.INSTANCE;
    }
}
