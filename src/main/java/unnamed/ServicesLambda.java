package unnamed;

/** Kind 2 is the chat view model's initializer: it makes the view model over the service container. */
public final class ServicesLambda implements ef2 {
    public final AppServices services;
    public final byte kind;

    public ServicesLambda(AppServices services, byte kind) {
        this.services = services;
        this.kind = kind;
    }

    @Override
    public Object l(Object extras) {
        return new ChatViewModel(services);
    }
}
