package unnamed;

/**
 * A settings or vault row's click (SettingsContent), by kind, with the
 * route each row's title names: 2 vault settings, 6 the vault overview (graph), 7 the vault tools
 * (security check), 8 and 10 all vault items, 11 the documents (kept in the vault), 13 the new goal page (its
 * row's summary is that page's title), 12 the
 * expiry reminders, 17 and 18 the family, 21 and 25 the Health Connect connection (data sources),
 * 23 the health screen; 22 dismisses the Health Connect banner by going back.
 */
public final class SettingsAction implements Action, cf2 {
    public final ChatNavigator navigator;
    public final byte kind;

    public SettingsAction(ChatNavigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                navigator.navigateTo("assets/settings");
                break;
            case 6:
                navigator.navigateTo("assets/graph");
                break;
            case 7:
                navigator.navigateTo("assets/security");
                break;
            case 8:
            case 10:
                navigator.navigateTo("assets");
                break;
            case 11:
                navigator.navigateTo("vault");
                break;
            case 13:
                navigator.navigateTo("goal/0");
                break;
            case 12:
                navigator.navigateTo("reminders");
                break;
            case 17:
            case 18:
                navigator.navigateTo("family");
                break;
            case 21:
            case 25:
                navigator.navigateTo("data-sources");
                break;
            case 22:
                navigator.goBack();
                break;
            default:
                navigator.navigateTo("health");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
