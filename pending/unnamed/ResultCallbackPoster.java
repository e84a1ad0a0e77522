/*
 * Hands an API request to the client's core handler. enqueue fixes whether the request may run on
 * the main thread, wraps it in a ResultForwarder, and posts a message with code 4 tagged with the
 * core's current sequence number. It then returns the same request object.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ResultCallbackPoster {
    /**
     * Weak keys let a pending result drop out of the set once nothing else references it.
     */
    public static final Set<BasePendingResult> pendingResults = Collections.newSetFromMap(new WeakHashMap());
    public final ApiClient client;

    public ResultCallbackPoster(ApiClient client) {
        this.client = client;
    }

    public final ApiRequest enqueue(ApiRequest request) {
        // The flag is only ever widened: a request already allowed stays allowed, otherwise it
        // takes the shared value from BasePendingResult.j.
        boolean allowed = request.mainThreadAllowed || (Boolean) BasePendingResult.j.get();
        request.mainThreadAllowed = allowed;

        ClientCore core = this.client.core;
        core.getClass();
        ResultForwarder forwarder = new ResultForwarder(request);
        AtomicInteger sequence = core.sequence;
        int seq = sequence.get();
        ResultMessage message = new ResultMessage(forwarder, seq, this.client);
        Handler handler = core.handler;
        handler.sendMessage(handler.obtainMessage(4, message));
        return request;
    }
}
