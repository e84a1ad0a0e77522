package unnamed;

/**
 * The key warning's confirm on the account screen (AccountScreen): closes the
 * warning and signs out again, now past it, keeping or removing this device's data as chosen
 * (StatementInserter.runFamilyAction with permanent set).
 */
public final class KeyWarningConfirm implements cf2 {
    private final boolean removeData;
    private final rt3 warning;
    private final d61 scope;
    private final rt3 busy;
    private final rt3 error;
    private final AppServices services;
    private final ef2 navigate;

    public KeyWarningConfirm(boolean removeData, rt3 warning, d61 scope, rt3 busy, rt3 error, AppServices services, ef2 navigate) {
        this.removeData = removeData;
        this.warning = warning;
        this.scope = scope;
        this.busy = busy;
        this.error = error;
        this.services = services;
        this.navigate = navigate;
    }

    @Override
    public Object a() {
        warning.setValue(null);
        StatementInserter.runFamilyAction(scope, busy, error, services, navigate, warning, removeData, true);
        return Unit2.INSTANCE;
    }
}
