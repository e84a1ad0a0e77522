package unnamed;

/**
 * Written from ChatMessageComposable, the chat item that builds it with the view model and the
 * navigator for a card: a suggestion the card offers is sent as the user's next message in the open
 * conversation (ChatNavigator.sendMessage would start a fresh one).
 */
public final class NavigatorCallback implements Callback1 {
    public final ChatViewModel viewModel;
    public final ChatNavigator navigator;
    public final byte kind;

    public NavigatorCallback(ChatViewModel viewModel, ChatNavigator navigator, byte kind) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object suggestion) {
        viewModel.send((String) suggestion);
        return Unit2.INSTANCE;
    }
}
