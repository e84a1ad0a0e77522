/*
 * Single suspend-function object standing for several composable bodies and callbacks, selected by
 * the byte kind fixed at construction, with three captured values in arg0, arg1 and arg2. The four
 * constructors differ in which parameter lands in which field, so a kind's branch must read the
 * slots its constructor filled. Composable kinds treat the invoke arguments as the Composer and an
 * Integer of changed flags, either forwarding to another composable or rendering inline with
 * remembered values; kinds 22 and 23 treat them as callback results and write captured mutable
 * states. A kind without a case throws IllegalStateException.
 */
package unnamed;

import ai.welneren.MainActivity;
import ai.welneren.data.EncryptedBackup;
import ai.welneren.data.db.DocumentEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.data.db.ReminderEntity;

import android.content.res.Configuration;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ContentFactory implements SuspendFunction2 {
    public final byte kind;
    /**
     * Captured values whose meaning depends on kind; the constructors assign them in different
     * orders.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    @Override
    public final Object invoke(Object first, Object second) {
        byte which = kind;
        Unit2 result = null;
        // Compared by identity with rememberedValue results to tell an empty remembered slot from
        // a stored value.
        Object empty = ComposerSentinel.EMPTY;
        // Becomes the dark-mode decision in kind 14; in kind 16 it is still false when used as the
        // render fallback.
        boolean flag = false;
        Unit2 unit = Unit2.INSTANCE;
        Object value2 = arg2;
        Object value0 = arg0;
        Object value1 = arg1;
        // The kind selects which composable or callback this instance stands for.
        switch (which) {
            case 3: {
                DialogSubject navState = (DialogSubject) value1;
                Action action = (Action) value2;
                Action action1 = (Action) value0;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                NavBarContents.ConfirmDialog(navState, action1, action, composer, ChangedFlags.update(1));
                return unit;
            }
            case 7: {
                DocumentEntity entity = (DocumentEntity) value1;
                LocalDate date = (LocalDate) value0;
                Action action = (Action) value2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                DocumentCardComponents.documentCard(entity, date, action, composer, ChangedFlags.update(9));
                return unit;
            }
            case 9: {
                String text = (String) value2;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // For flags 2 the call is shouldRender(0, false) and for flags 3 it is
                // shouldRender(1, true); when it returns false the group is skipped instead of
                // rendered.
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    Style2 style = Theme.typography(composer).body;
                    long color;
                    // The selected color is used when value1 equals value0, otherwise the
                    // unselected one; each branch opens its own replace group key, and end(false)
                    // closes whichever was opened.
                    if (LocaleOps.areEqual(value1, value0)) {
                        composer.startReplaceGroup(659613715);
                        color = Theme.colors(composer).selected;
                    } else {
                        composer.startReplaceGroup(659614161);
                        color = Theme.colors(composer).unselected;
                    }
                    composer.end(false);
                    ComposeStateKt.renderText(text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Arrangement2 arrangement = (Arrangement2) value1;
                String text = (String) value0;
                Action action = (Action) value2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                AppUtil.renderIconLabel(arrangement, text, action, composer, ChangedFlags.update(1));
                return unit;
            }
            case 14: {
                AppServices services = (AppServices) value1;
                ThemeChoice choice = (ThemeChoice) value0;
                MainActivity activity = (MainActivity) value2;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                int lightScrim = MainActivity.lightScrim;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // A non-null settings value from the collected updates overrides the captured
                    // theme choice with the one parsed from its appearance string.
                    MutableState2 state = (MutableState2) ComposeUtils.collectAsState(services.networkMonitor.updates, null, composer, 48);
                    Settings2 settings = (Settings2) state.getValue();
                    if (settings != null) {
                        ThemeMode companion = ThemeChoice.Companion;
                        String appearance = settings.appearance;
                        companion.getClass();
                        choice = ThemeMode.fromValue(appearance);
                    }
                    // Night-mode bits of Configuration.uiMode
                    boolean systemDark = (0x30 & ((Configuration) composer.consume(CompositionLocals.LOCAL_CONFIGURATION)).uiMode) == 32;
                    // Ordinal 0 copies the system night-mode bit, ordinal 1 leaves flag false,
                    // ordinal 2 sets it true, and any other ordinal reaches unreachable and
                    // returns null.
                    int ordinal = choice.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                CheckHelper.unreachable();
                                return result;
                            }
                            flag = true;
                        }
                    } else {
                        flag = systemDark;
                    }
                    Settings2 settings1 = (Settings2) state.getValue();
                    // Appearance is null until settings have arrived, and is passed with the task
                    // to launchEffect.
                    String appearance = settings1 != null ? settings1.appearance : null;
                    // The task is rebuilt when the settings state, the choice ordinal or the
                    // activity changed, or when the slot is empty; the non-short-circuit | runs
                    // every changed call even after one returns true.
                    boolean inputsChanged = composer.changed(state) | composer.changedInt(choice.ordinal()) | composer.changedInstance(activity);
                    Object cached = composer.rememberedValue();
                    if (inputsChanged || cached == empty) {
                        TaskContinuation2 task = new TaskContinuation2(choice, activity, state, null, (byte) 11);
                        composer.updateRememberedValue(task);
                        cached = task;
                    }
                    LocaleOps.launchEffect((SuspendFunction2) cached, composer, appearance);
                    // The side-effect action is rebuilt when the activity or the computed flag
                    // changes, so it always captures the current flag.
                    boolean darkChanged = composer.changedInstance(activity) | composer.changedBoolean(flag);
                    Object cached1 = composer.rememberedValue();
                    if (darkChanged || cached1 == empty) {
                        cached1 = new ActivityAction(activity, flag, (byte) 3);
                        composer.updateRememberedValue(cached1);
                    }
                    LocaleOps.sideEffect((Action) cached1, composer);
                    // Content gets the providers built from services and receives the flag and
                    // activity through a remembered lambda.
                    ProviderComposables.provide(DateTimeComposables.INSTANCE.localsFor(services), ComposeWidgets.rememberLambda(1852666720, new ActivityContent(flag, activity, (byte) 5), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                result = unit;
                return result;
            }
            case 16: {
                CoroutineScope scope = (CoroutineScope) value1;
                AppServices services = (AppServices) value0;
                ReminderEntity entity = (ReminderEntity) value2;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // Since flag is still false here, flags 2 gives shouldRender(0, false) and every
                // other value passes true.
                if (composer.shouldRender(flags & 1, (flags & 3) != 2 ? true : flag)) {
                    // Builds the outlined check-circle icon once and caches it.
                    Arrangement2 icon = StatementInserter.checkCircleIcon;
                    // The icon lives in a static field, so it is built on the first render in the
                    // process and reused by every later render and instance.
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.CheckCircleOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultValue = VectorDefaults.DEFAULT_VALUE;
                        ResourceValue brush = new ResourceValue(Color3.Black);
                        PathBuilder path = HashUtils.startPath(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        path.moveTo(12.0F, 20.0F);
                        path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                        path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                        path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                        path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                        HashUtils.moveThenLine(path, 16.59F, 7.58F, 10.0F, 14.17F);
                        path.lineToRelative(-2.59F, -2.58F);
                        path.lineTo(6.0F, 13.0F);
                        path.lineToRelative(4.0F, 4.0F);
                        path.lineToRelative(8.0F, -8.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, brush, null, 1.0F, 0, 2, 1.0F);
                        icon = builder.build();
                        StatementInserter.checkCircleIcon = icon;
                    }
                    String label = ComposeSupport.stringResource(2131689836, composer);
                    // The click task captures scope, services and entity, so it is replaced when
                    // any of those instances changes; otherwise the remembered Action is reused
                    // across recompositions.
                    boolean changed = composer.changedInstance(scope) | composer.changedInstance(services) | composer.changedInstance(entity);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        PerformTask task = new PerformTask((byte) 28, scope, services, entity, false);
                        composer.updateRememberedValue(task);
                        cached = task;
                    }
                    CoroutineLauncher.renderIconButton(icon, label, (Action) cached, Theme.colors(composer).accent, 20.0F, composer, 24576, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                String text = (String) value1;
                Callback callback = (Callback) value0;
                UiModifier modifier = (UiModifier) value2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ComposeUtils.ProviderSearch(text, callback, modifier, composer, ChangedFlags.update(49));
                return unit;
            }
            case 19: {
                DebtInfo debt = (DebtInfo) value1;
                LocalDate date = (LocalDate) value0;
                Action action = (Action) value2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                EntryRowBuilder.entryRow(debt, date, action, composer, ChangedFlags.update(9));
                return unit;
            }
            case 22: {
                ActivityResultLauncher launcher = (ActivityResultLauncher) value1;
                MutableState2 state = (MutableState2) value0;
                MutableState2 state1 = (MutableState2) value2;
                // Kind 22 is a callback: first is a Boolean and second a String, both checked
                // non-null by getClass before any state changes.
                Boolean bool = (Boolean) first;
                bool.getClass();
                String message = (String) second;
                message.getClass();
                // Clears the first state, stores the flag and message pair, then launches with a
                // file name built from today's ISO date, in the form acme-backup-YYYY-MM-DD.acme.
                state.setValue(Boolean.FALSE);
                state1.setValue(new ValuePair(bool, message));
                launcher.launch("acme-backup-" + LocalDate.now() + ".acme");
                return unit;
            }
            case 23: {
                Uri uri = (Uri) value1;
                MutableState2 state = (MutableState2) value0;
                MutableState2 state1 = (MutableState2) value2;
                String text = (String) first;
                EncryptedBackup.Manifest manifest = (EncryptedBackup.Manifest) second;
                text.getClass();
                manifest.getClass();
                // Kind 23 clears the first state and stores uri, text and manifest together in the
                // second; both callback arguments must be non-null.
                state.setValue(null);
                state1.setValue(new ListMarker(uri, text, manifest));
                return unit;
            }
            default:
                throw new IllegalStateException("kind " + which);
        }
    }

    /**
     * Places first in arg1, action in arg2 and callback in arg0; the int parameter is ignored.
     */
    public ContentFactory(Object first, Action action, Callback3 callback, int unused, byte kind) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = action;
        this.arg0 = callback;
    }

    /**
     * Places first in arg1, second in arg0 and third in arg2.
     */
    public ContentFactory(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.arg1 = first;
        this.arg0 = second;
        this.arg2 = third;
    }

    /**
     * Same field mapping as the four-argument form; the int parameter is ignored.
     */
    public ContentFactory(Object first, Object second, Object third, int unused, byte kind) {
        this.kind = kind;
        this.arg1 = first;
        this.arg0 = second;
        this.arg2 = third;
    }

    /**
     * Keeps parameter order instead: first to arg0, second to arg1, third to arg2; the int and the
     * boolean are ignored.
     */
    public ContentFactory(Object first, Object second, Object third, int unused, byte kind, boolean unusedFlag) {
        this.kind = kind;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
    }
}
