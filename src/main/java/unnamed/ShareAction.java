package unnamed;

/** The finance screen's share button (kind 3): its text goes to the assistant as a message, in the chat. */
public final class ShareAction implements Action {
    public final ChatNavigator navigator;
    public final String text;
    public final byte kind;

    public ShareAction(ChatNavigator navigator, String text, byte kind) {
        this.navigator = navigator;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ChatNavigator.sendMessage(navigator, text, null, false, 6);
        return Unit2.INSTANCE;
    }
}
