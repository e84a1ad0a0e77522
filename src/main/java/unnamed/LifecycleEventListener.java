package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** The real LifecycleEventObserver, with onEvent as the files name its call. */
public interface LifecycleEventListener extends LifecycleEventObserver {
    default void onEvent(LifecycleOwner source, Lifecycle.Event event) {
        onStateChanged(source, event);
    }
}
