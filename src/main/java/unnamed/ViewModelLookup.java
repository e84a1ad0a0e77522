package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.NavUtils;
import androidx.health.connect.client.records.UtilsKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/**
 * Static helpers that the files reach under this name: the view tree's view-model store owner,
 * an activity's parent intent, and the range checks of Health Connect records, each done by the
 * real library.
 */
public final class ViewModelLookup {

    private ViewModelLookup() {
    }

    public static ViewModelStoreOwner find(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    public static Intent parentActivityIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        return NavUtils.getParentActivityIntent(context, componentName);
    }

    public static void checkMinimum(double value, String name) {
        UtilsKt.requireNonNegative(value, name);
    }

    public static void requireNonNegative(double value, String name) {
        UtilsKt.requireNonNegative(value, name);
    }

    public static void checkMaximum(double value, double max, String name) {
        UtilsKt.requireNotMore(value, max, name);
    }

    public static void requireAtMost(double value, double max, String name) {
        UtilsKt.requireNotMore(value, max, name);
    }

    /** The view model of modelClass in owner's store, made by factory with extras when not there yet (Compose's viewModel). */
    public static ViewModel get(kotlin.reflect.KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, androidx.compose.runtime.Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    /** rememberSaveable(inputs, init) (UiHelpers). */
    public static Object rememberSaveableState(Object[] inputs, kotlin.jvm.functions.Function0 init,
            androidx.compose.runtime.Composer composer, int changed) {
        return UiHelpers.rememberSaveable(inputs, init, composer, changed);
    }

    /** The drawable or vector resource id as a painter (the real painterResource). */
    public static ResourcePainter painterResource(int id, int changed, androidx.compose.runtime.Composer composer) {
        return new ResourcePainter(androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed));
    }

    /** The adjustment of kind (prepay, rate) recorded at period, or null. */
    public static LedgerEntry findAdjustment(int period, String kind, java.util.List<? extends LedgerEntry> adjustments) {
        for (LedgerEntry entry : adjustments) {
            if (kind.equals(entry.type) && entry.index != null && entry.index == period) {
                return entry;
            }
        }
        return null;
    }

    /** A plan's params after an update: the old params less the removed keys, with the given params over them. */
    public static kotlinx.serialization.json.JsonObject applyUpdate(String kind, kotlinx.serialization.json.JsonObject old,
            kotlinx.serialization.json.JsonObject params, java.util.Set<String> removed) {
        java.util.LinkedHashMap<String, kotlinx.serialization.json.JsonElement> merged = new java.util.LinkedHashMap<>();
        if (old != null) {
            merged.putAll(old);
        }
        merged.keySet().removeAll(removed);
        merged.putAll(params);
        return new kotlinx.serialization.json.JsonObject(merged);
    }

    /**
     * The last period an event of kind can be recorded for as of today: a card's last billed row; for a loan or an IOU the later
     * of the last row already due and the first unpaid one still to come; null when the plan has no schedule or a card no bill yet.
     */
    public static Integer lastRecordablePeriod(DebtInfo detail, PlanSummary schedule, String kind, java.time.LocalDate today) {
        if (detail.owner == null || schedule == null) {
            return null;
        }
        Integer last = null;
        Integer firstUnpaid = null;
        for (Object row : detail.owner.installments(detail.record, detail.records, today)) {
            RepaymentEntry entry = (RepaymentEntry) row;
            java.time.LocalDate date = entry.statementDate != null ? entry.statementDate : entry.dueDate;
            if (date != null && !date.isAfter(today)) {
                last = entry.period;
            } else if (entry.statementDate == null && entry.status != PaymentStatus.PAID && firstUnpaid == null) {
                firstUnpaid = entry.period;
            }
        }
        return firstUnpaid != null && (last == null || firstUnpaid > last) ? firstUnpaid : last;
    }

    /** The real rememberInfiniteTransition under its short name. */
    public static androidx.compose.animation.core.InfiniteTransition z0(String label, androidx.compose.runtime.Composer composer, int changed) {
        return AnimationJoins.infiniteTransition(label, composer, 0);
    }

    /** The real animateFloat of an infinite transition; the result holds its State in W. */
    public static ComposeState B(androidx.compose.animation.core.InfiniteTransition transition, float initialValue, float targetValue, ow2 spec,
            String label, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return new ComposeState(AnimationJoins.animateFloat(transition, initialValue, targetValue, spec, label, composer, 0));
    }

    /** The installed app's version name, as the settings' update row shows it (DialogContentHandler). */
    public static String C(ug2 composer) {
        Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The number of the plan's period due next (the plan detail marks its instalment), null when none is. */
    public static Integer findIntValue(DebtInfo info, QuotaStatus quota, java.time.LocalDate today) {
        if (quota instanceof ScheduleQuota) {
            return ((ScheduleQuota) quota).nextPeriod;
        }
        if (quota instanceof PeriodQuota) {
            return ((PeriodQuota) quota).period;
        }
        if (quota instanceof CompositeQuota && ((CompositeQuota) quota).schedule != null) {
            return ((CompositeQuota) quota).schedule.nextPeriod;
        }
        return null;
    }

    /** A family member's row (FamilyMembersContent 0): FamilyContents.memberRow. */
    public static void memberRow(ai.welneren.data.db.FamilyMemberEntity member, boolean isCurrent, int deviceCount, Action onClick,
                                 ai.welneren.data.db.PersonEntity person, androidx.compose.runtime.Composer composer, int changed) {
        FamilyContents.memberRow(member, isCurrent, deviceCount, onClick, person, composer, changed & ~1);
    }
}
