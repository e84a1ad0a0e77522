/*
 * Keeps a map of audio restriction modes and a listener list, and reports the single mode that
 * currently applies. The constructor builds a scope from the app config's dispatcher, a no-retry
 * policy and a fixed name. It then registers a callback with the capture scope. currentState reads
 * the shared map, so any writer to that map affects the result.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AudioRestrictionController {

    public final ScopeWrapper resolveState;

    public final TaggedDelegate2 delegate;

    public final Object lock;

    public final LinkedHashMap stateMap;

    public final CopyOnWriteArrayList listeners;

    public AudioRestrictionController(AppConfig appConfig, CaptureScope captureScope, PlatformHandle platformHandle) {
        this.resolveState = ScopeFactory.create(ContextCombiner.combine(new NoRetryPolicy(platformHandle), ContextCombiner.combine(appConfig.dispatcher, new ScopeName("CXCP-AudioRestrictionControllerImpl"))));
        this.delegate = new TaggedDelegate2((byte) 8);
        this.lock = new Object();
        this.stateMap = new LinkedHashMap();
        this.listeners = new CopyOnWriteArrayList();
        // The callback is registered only after every field is assigned, so a callback that
        // reaches back through this sees initialised fields.
        captureScope.register(CaptureTarget.SCOPE, new ScopeCallback(this, (byte) 5));
    }

    // Checks the registered modes in the order 3, 1, 0 and returns the first one present.
    public final AudioRestrictionMode currentState() {
        LinkedHashMap linkedHashMap = this.stateMap;
        if (linkedHashMap.containsValue(new AudioRestrictionMode(3))) {
            return new AudioRestrictionMode(3);
        }
        synchronized (this.lock) {
        }
        if (linkedHashMap.containsValue(new AudioRestrictionMode(1))) {
            return new AudioRestrictionMode(1);
        }
        synchronized (this.lock) {
        }
        if (linkedHashMap.containsValue(new AudioRestrictionMode(0))) {
            return new AudioRestrictionMode(0);
        }
        synchronized (this.lock) {
        }
        // Null means none of modes 3, 1 or 0 is in the map, which includes an empty map.
        return null;
    }
}
