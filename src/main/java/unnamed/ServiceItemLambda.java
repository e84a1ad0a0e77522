package unnamed;

/** The main screen's update prompt (kind 7): dismissing the prompt clears the shown update. */
public final class ServiceItemLambda implements Action {
    public final AppServices services;
    public final UpdateInfo update;
    public final byte kind;

    public ServiceItemLambda(AppServices services, UpdateInfo update, byte kind) {
        this.services = services;
        this.update = update;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        services.pulseTracker.sources.showSourceEnd(null);
        return kotlin.Unit.INSTANCE;
    }
}
