/*
 * Routes a value passed to accept by mode. Mode 0 forwards it to a wrapped Consumer. Mode 1 hands
 * it as a RequestResult to a ContextProvider. Any other mode treats target as a String key into
 * PendingRequests.callbacks and delivers the result to every consumer queued under that key.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackDispatcher2 implements androidx.core.util.Consumer {
    public final byte mode;

    public Object target;

    public CallbackDispatcher2() {
        this.mode = 0;
    }

    public CallbackDispatcher2(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                ((androidx.core.util.Consumer)target).accept(value);
                break;
            case 1:
                RequestResult result = (RequestResult)value;
                // A null value becomes RequestResult(-3), so deliverResult never receives null.
                if (result == null) {
                    result = new RequestResult(-3);
                }

                ((ContextProvider)target).deliverResult(result);
                break;
            default:
                // Hands the result to every callback waiting on the key held in target.
                RequestResult reply = (RequestResult)value;
                Object lock = PendingRequests.lock;
                ArrayList waiting;
                synchronized (lock) {
                    CallbackMap pending = PendingRequests.callbacks;
                    waiting = (ArrayList)pending.get((String)target);
                    // No list is registered for this key, so there is no one to notify.
                    if (waiting == null) {
                        return;
                    }

                    // The list is taken out while the lock is held, so a later dispatch for the
                    // same key finds nothing. The callbacks then run after the lock is released.
                    pending.remove((String) target);
                }
                int index = 0;
                while (index < waiting.size()) {
                    ((androidx.core.util.Consumer)waiting.get(index)).accept(reply);

                    index++;
                }
        }

    }
}
