package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

/** The app's action row (AppKit's ActionRow: icon, label, onClick) under the names the files call. */
public final class AppUtil {
    private AppUtil() {
    }

    /**
     * What the assistant's loan calculation (RequestLambda 2) tells the model of a loan: its schedule's totals from the app's
     * scheduler, then its first rows as the plan tools write a row (PlanDispatcher 22).
     */
    public static String describe(LoanPlan loan) {
        RepaymentPlan plan = LoanScheduler.schedule(loan, java.util.Collections.emptyList());
        ScheduleSummary summary = plan.summary;
        StringBuilder text = new StringBuilder("共 ").append(summary.count).append(" 期，首期 ").append(RepaymentText.formatYuan(summary.firstPayment))
                .append("，末期 ").append(RepaymentText.formatYuan(summary.lastPayment)).append("，总利息 ").append(RepaymentText.formatYuan(summary.totalInterest))
                .append("，还款总额 ").append(RepaymentText.formatYuan(summary.totalPaid)).append("，最后一期 ").append(summary.endDate);
        PlanDispatcher row = new PlanDispatcher((byte) 22);
        for (int i = 0; i < Math.min(3, plan.rows.size()); i++) {
            text.append("\n").append(row.l(plan.rows.get(i)));
        }
        return text.toString();
    }

    /** The platform a health record was imported from (HealthImportRepository's source "health_connect"), or null for one entered by hand. */
    public static String healthPlatformLabel(String source, Composer composer) {
        return "health_connect".equals(source)
                ? androidx.compose.ui.res.StringResources_androidKt.stringResource(ai.welneren.R.string.health_connect_title, composer, 0) : null;
    }

    public static void SectionCard(Arrangement2 icon, String label, Function0 onClick, Composer composer, int changed) {
        AppKitKt.ActionRow(icon, label, onClick, composer, changed);
    }

    public static void renderIconLabel(Arrangement2 icon, String label, Function0 onClick, Composer composer, int changed) {
        AppKitKt.ActionRow(icon, label, onClick, composer, changed);
    }

    /** collectAsState(initial) of the flow in the default context (m02.I); defaults bit 2 is that context. */
    public static MutableState2 rememberStateFlow(kotlinx.coroutines.flow.Flow flow, Object initial, Composer composer, int changed, int defaults) {
        return m02.I(flow, initial, composer, changed);
    }

    /** A read-only view of the flow (asStateFlow). */
    @SuppressWarnings("unchecked")
    public static SettingsHolder wrapAsState(StateFlow<?> flow) {
        return new SettingsHolder((StateFlow<Object>) flow);
    }

    /** buildSet's end: the set the accumulator built (kotlin's build). */
    public static java.util.Set unwrapIfEmpty(SetAccumulator accumulator) {
        return kotlin.collections.SetsKt.build(accumulator.builder);
    }

    /** Kotlin's setOf(element): a set of one element. */
    public static java.util.Set singleSet(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    /** Kotlin's require(condition) { message }: IllegalArgumentException with message when condition is false. */
    public static void checkRequire(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** A debug line in the log (android.util.Log.d). */
    public static void logDebug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    /** The plan entry tool's summary of a prepayment or rate change before it is recorded (PlanService's trial of the event). */
    public static String summarizeRepayments(DebtRecord plan, java.util.List events, PlanEvent query) {
        return PlanService.calculateRepayment(plan, events,
                new LedgerEntry(0L, 0L, query.getType(), query.getPeriod(), query.getDate(), query.getAmount(), query.getData(), null));
    }

    /**
     * Copies a vault field's value under label, marked sensitive so that the system shows no preview of it, and clears the
     * clipboard a minute later in scope.
     */
    public static void copySensitiveText(android.content.Context context, LaunchScope scope, String label, String value) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData.newPlainText(label, value);
        android.os.PersistableBundle extras = new android.os.PersistableBundle();
        extras.putBoolean(android.content.ClipDescription.EXTRA_IS_SENSITIVE, true);
        clip.getDescription().setExtras(extras);
        clipboard.setPrimaryClip(clip);
        AssetFieldActionsKt.clearLater(scope, clipboard);
    }
}
