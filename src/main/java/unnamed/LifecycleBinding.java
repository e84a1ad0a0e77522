package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

/** A result key's observers and the lifecycle they observe. */
public final class LifecycleBinding {
    public final Lifecycle lifecycle;
    public final ArrayList observers = new ArrayList();

    public LifecycleBinding(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
