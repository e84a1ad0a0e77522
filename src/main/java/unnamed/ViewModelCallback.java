package unnamed;

/**
 * Written from ChatMessageComposable, the chat item that hands it to the plain message row
 * (ChatComposables.MessageRow, whose button retries a failed reply): the view model retries.
 */
public final class ViewModelCallback implements Action {
    public final ChatViewModel viewModel;
    public final byte kind;

    public ViewModelCallback(ChatViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.retry();
        return Unit2.INSTANCE;
    }
}
