package unnamed;

/**
 * An assistant settings row's click (SettingsContent), by kind, with the route each row's title
 * names: 9 what the assistant remembers (memories), 10 the AI models, 11 the mood list ("view all"
 * beside the mood row), 13 the permissions.
 */
public final class ChatAction implements Action, cf2 {
    public final ChatNavigator navigator;
    public final byte kind;

    public ChatAction(ChatNavigator navigator, byte kind) {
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
            case 9:
                navigator.navigateTo("memories");
                break;
            case 10:
                navigator.navigateTo("model");
                break;
            case 11:
                navigator.navigateTo("mood");
                break;
            default:
                navigator.navigateTo("permissions");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
