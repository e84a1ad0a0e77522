package unnamed;

import android.content.Context;

/**
 * The contacts connector's permission notice action (ConnectorContactsContent kind 1 makes it with kind 2, the only
 * kind made): opens this app's page in the system settings, where a refused permission is allowed again
 * (OpenAppSettingsAction's intent).
 */
public final class ContextAction implements Action {
    public final Context context;
    public final byte kind;

    public ContextAction(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new OpenAppSettingsAction(context).invoke();
    }
}
