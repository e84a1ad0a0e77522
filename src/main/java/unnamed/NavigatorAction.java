package unnamed;

/** NavigationAction under the name the cloud page's Account button (SessionsContent kind 1, kind 0: "account") creates. */
public final class NavigatorAction extends NavigationAction {
    public NavigatorAction(ChatNavigator chatNavigator, byte kind) {
        super(chatNavigator, kind);
    }
}
