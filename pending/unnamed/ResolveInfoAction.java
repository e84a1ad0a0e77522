/*
 * Callback that starts the captured ResolveInfo through the shared launcher, using the captured
 * context, dark-theme flag, label and timestamp. It then closes the scope passed to it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ResolveInfoAction implements UnaryCallback {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean useThemeIsDark;
    public final CharSequence label;
    public final long timestamp;

    public ResolveInfoAction(Context context, ResolveInfo resolveInfo, boolean z, CharSequence charSequence, long j) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.useThemeIsDark = z;
        this.label = charSequence;
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-ClosableScope argument throws ClassCastException before anything is launched.
        ClosableScope scope = (ClosableScope) o;
        BlockingUtils.launcher.launch(this.context, this.resolveInfo, Boolean.valueOf(this.useThemeIsDark), this.label, new Offset2(this.timestamp));
        // The scope is closed only after launch returns; if launch throws, the scope stays open.
        scope.close();
        return Unit2.INSTANCE;
    }
}
