package unnamed;

/** NavigationAction under the name some screens create it by: one navigation step by kind. */
public final class NavigateLambda extends NavigationAction {

    public NavigateLambda(ChatNavigator navigator, byte kind) {
        super(navigator, kind);
    }
}
