package unnamed;

/**
 * The plain message row's retry (ChatMessageComposable hands it to ChatComposables.MessageRow, whose button
 * retries a failed reply): the view model retries.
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
