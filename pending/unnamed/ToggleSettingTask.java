package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * ActionDispatcher2's switch task (its kinds 0-2 and default, which nothing creates), in FlagDispatchCoroutine's form:
 * codes 1, 2, 3 and any other turn into settings events 10, 9, 11 and 12 carrying enabled. No file holds that event type
 * or says which setting each code sets, so no body is run.
 */
public final class ToggleSettingTask implements Function2<Object, Continuation<? super Object>, Object> {
    public final AppServices services;
    public final boolean enabled;
    public final Continuation<?> completion;
    public final byte code;

    public ToggleSettingTask(AppServices services, boolean enabled, Continuation<?> completion, byte code) {
        this.services = services;
        this.enabled = enabled;
        this.completion = completion;
        this.code = code;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        throw new IllegalStateException("No settings event of code " + code);
    }
}
