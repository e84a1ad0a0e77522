/*
 * Runs one of three actions chosen by the state byte that each constructor fixes, and returns
 * Unit. The three constructors reuse the same fields for different things, so the casts in run()
 * hold only for the constructor that built the object. State 0 checks the input and, if the check
 * passes, sets the loading flag and launches a LoadTask. State 1 formats a prompt and shows a
 * biometric prompt with an AssetFieldJob. Any other state launches a SyncTask with the stored
 * flows.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

public final class ActionTask implements Continuable {

    /**
     * Set to 0, 1 or 2 by the first, second and third constructors; run() switches on it.
     */
    public final byte state;
    public final CoroutineScope scope;
    public final Navigator repository;
    public final String initialText;
    /**
     * Holds a String in states 0 and 2 and a ResultCallback in state 1.
     */
    public final Object extraFirst;
    public final MutableState inputFlow;
    /**
     * Holds a Context in states 0 and 1, but the offline Callback in state 2.
     */
    public final Object source;
    public final MutableState errorFlow;
    public final MutableState textFlow;
    public final MutableState loadingFlow;
    public final Object extraThird;
    public final Object extraSecond;

    /**
     * State 0: source2 is the message for input that is too short, source3 the mismatch message,
     * and key goes on to the LoadTask.
     */
    public ActionTask(
            final Navigator source,
            final CoroutineScope scope,
            final Continuable onClick,
            final MutableState inputFlow,
            final MutableState errorFlow,
            final MutableState textFlow,
            final MutableState loadingFlow,
            final Context context,
            final String source2,
            final String source3,
            final String key
    ) {
        final String key2 = key;
        this.state = 0;
        this.initialText = source2;
        this.extraFirst = source3;
        this.scope = scope;
        this.inputFlow = inputFlow;
        this.errorFlow = errorFlow;
        this.textFlow = textFlow;
        this.loadingFlow = loadingFlow;
        this.source = context;
        this.extraSecond = key2;
        this.extraThird = onClick;
        this.repository = source;
    }

    /**
     * State 1: the success, failure and authentication callbacks go into extraFirst, extraSecond
     * and extraThird for the AssetFieldJob.
     */
    public ActionTask(
            final Context context,
            final String source2,
            final CoroutineScope scope,
            final MutableState inputFlow,
            final ResultCallback success,
            final ErrorCallback fail,
            final Callback authenticationCallback,
            final Navigator source,
            final MutableState errorFlow,
            final MutableState textFlow,
            final MutableState loadingFlow
    ) {
        final MutableState mutableState2 = inputFlow;
        this.state = 1;
        this.source = context;
        this.initialText = source2;
        this.scope = scope;
        this.inputFlow = mutableState2;
        this.extraFirst = success;
        this.extraSecond = fail;
        this.extraThird = authenticationCallback;
        this.repository = source;
        this.errorFlow = errorFlow;
        this.textFlow = textFlow;
        this.loadingFlow = loadingFlow;
    }

    /**
     * State 2: the request, query, offline callback and preferences fill the extra fields and
     * source, to be passed on to the SyncTask.
     */
    public ActionTask(final CoroutineScope source, final Navigator repository, final String initialText, final SourceRequest queryRequest, final String query, final Callback offlineCallback, final Preferences preferences, final MutableState inputFlow, final MutableState errorFlow, final MutableState textFlow, final MutableState loadingFlow) {
        this.state = (byte)2;
        this.scope = source;
        this.repository = repository;
        this.initialText = initialText;
        this.extraSecond = queryRequest;
        this.extraFirst = query;
        this.source = offlineCallback;
        this.extraThird = preferences;
        this.inputFlow = inputFlow;
        this.errorFlow = errorFlow;
        this.textFlow = textFlow;
        this.loadingFlow = loadingFlow;
    }

    @Override
    public final Object run() {
        switch (this.state) {
            case 1: {
                final Object[] formatArgs = new Object[1];
                final String initialText = this.initialText;
                formatArgs[0] = initialText;
                // The string resource is formatted with initialText as its single argument.
                String string = ((Context)this.source).getString(2131690179, formatArgs);
                final Context context = (Context)this.source;
                final ResultCallback extraFirst = (ResultCallback)this.extraFirst;
                final ErrorCallback extraSecond = (ErrorCallback)this.extraSecond;
                final Callback extraThird = (Callback)this.extraThird;
                AppUtil.showBiometricPrompt(context, string, new AssetFieldJob(this.scope, this.inputFlow, initialText, extraFirst, extraSecond, extraThird, this.repository, this.errorFlow, this.textFlow, this.loadingFlow));
                break;
            }
            case 0: {
                // Too short input yields the first message, matching inputs clear it, anything else yields the other one
                String message = (String)this.extraFirst;
                // inputFlow must hold a non-null String here; a 7-character input such as
                // "abc1234" gets initialText as its message.
                if (((String)this.inputFlow.getValue()).length() < 8) {
                    message = this.initialText;
                } else if (Objects2.equals((String)this.inputFlow.getValue(), (String)this.errorFlow.getValue())) {
                    message = null;
                }
                this.textFlow.setValue(message);
                // Launches only when no message is left and no load is running. Setting the flag
                // to TRUE before launching stops repeated run() calls from starting a second
                // LoadTask while it stays true.
                if ((String)this.textFlow.getValue() == null && !(Boolean)this.loadingFlow.getValue()) {
                    this.loadingFlow.setValue(Boolean.TRUE);
                    CoroutineLauncher.launch(this.scope, null, null, new LoadTask((Context)this.source, (String)this.extraSecond, (Continuable)this.extraThird, this.repository, this.inputFlow, null, (byte)2 ), 3);
                }
                break;
            }
            default: {
                // Also handles any state value other than 0 and 1.
                CoroutineLauncher.launch(this.scope, null, null, new SyncTask(this.repository, this.initialText, (SourceRequest)this.extraSecond, (String)this.extraFirst, (Callback)this.source, (Preferences)this.extraThird, this.inputFlow, this.errorFlow, this.textFlow, this.loadingFlow, null), 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
