/*
 * Runs one of two actions against the app services and a context. Kind 0 clears the tool registry
 * and shows a short toast; any other kind opens the current source with IntentUtils.openWith.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ShowToastTask implements Action {
    public final AppServices owner;
    public final Context appContext;
    public final byte kind;

    @Override
    public final Object execute() {
        byte kind = this.kind;
        Unit2 unit2 = Unit2.INSTANCE;
        Context context = this.appContext;
        AppServices appServices = this.owner;
        switch (kind) {
            case 0:
                appServices.toolRegistry.clear();
                // The registry is cleared before the toast, and the 0 length is
                // Toast.LENGTH_SHORT.
                Toast.makeText(context, R.string.import_invalid_format, 0).show();
                return unit2;
            default:
                // Every kind other than 0 falls through to here.
                IntentUtils.openWith(context, appServices.sourceRegistry.current.value());
                return unit2;
        }
    }

    public ShowToastTask(AppServices services, Context context, byte kind) {
        this.kind = kind;
        this.owner = services;
        this.appContext = context;
    }
}
