package unnamed;

import android.content.Context;

/** The health card's toggle (SourcesHealthSection) under its own name: it runs ActionContinuation kind 2. */
public final class HealthToggleHandler implements UnaryFunction {
    public final ActionContinuation body;

    public HealthToggleHandler(AvailabilityStatus status, AppServices services, Callback onMessage, MutableStateHolder turnOff,
            Context context, MutableStateHolder turnOn) {
        this.body = new ActionContinuation(status, services, onMessage, (MutableState2) turnOff, context, (MutableState2) turnOn);
    }

    @Override
    public Object invoke(Object checked) {
        return body.invoke(checked);
    }
}
