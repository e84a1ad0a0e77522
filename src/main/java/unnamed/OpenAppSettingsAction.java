/*
 * Action that opens the system app-details settings screen for the context's own package. The
 * super call registers it as a reference to the appSettings function named in the signature
 * string.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class OpenAppSettingsAction extends ReferenceAdapter implements Action {
    public final Context context;

    public OpenAppSettingsAction(Context context) {
        super(0, ReceiverMarker.NONE, LayoutBuilder.class, "appSettings", "DataSourcesScreen$appSettings(Landroid/content/Context;)Ljava/lang/Object;", 8);
        this.context = context;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        Context context = this.context;
        // Builds a package: URI from the context's own package name, which the
        // APPLICATION_DETAILS_SETTINGS intent carries as its data.
        Uri uriParse = Uri.parse("package:" + context.getPackageName());
        ActivityLauncher.startActivity(context, new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uriParse));
        return Unit2.INSTANCE;
    }
}
