package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** List helpers and the cloud page's parts the settings screens call under this name. */
public final class CommonUi {
    private CommonUi() {
    }

    /** The elements as a read-only list (kotlin's listOf). */
    public static List listOf(String[] elements) {
        return CollectionsKt.listOf((Object[]) elements);
    }

    /**
     * The cloud page's header (SessionsContent kind 1): StatementInserter.ErrorScreen, the cloud AI's line, then Sign in
     * while signed out, else the account it is signed in as.
     */
    public static void header(int changed, Composer composer) {
        StatementInserter.ErrorScreen(changed, composer);
    }

    /** The cloud page's usage (SessionsContent kind 1): the account page's usage line (UsageText), none until it is read. */
    public static void usageSummary(CloudUsage usage, Composer composer, int changed) {
        StatementInserter.UsageText(usage == null ? null : new UsageInfo(usage.tokens, usage.tokenLimit, usage.requests, usage.requestLimit), composer, changed);
    }

    /** The device list's empty row icon (SessionsContent kind 3). */
    public static DeviceIcon emptyIcon() {
        return new DeviceIcon(androidx.compose.material.icons.outlined.DevicesOtherKt.getDevicesOther(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
}
