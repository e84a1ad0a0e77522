package unnamed;

/** The switch map of the account screen's dialogs (AccountDialog ordinal to the screen's case 1 to 3). */
public final class AccountDialogSwitchMap {
    public static final int[] $SwitchMap$unnamed$y3 = new int[AccountDialog.values().length];

    static {
        $SwitchMap$unnamed$y3[AccountDialog.CREATE_KEY.ordinal()] = 1;
        $SwitchMap$unnamed$y3[AccountDialog.LOGOUT.ordinal()] = 2;
        $SwitchMap$unnamed$y3[AccountDialog.DELETE.ordinal()] = 3;
    }

    private AccountDialogSwitchMap() {
    }
}
