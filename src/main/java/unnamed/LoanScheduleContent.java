/*
 * Composable lambda with two modes chosen by the mode byte. Mode 0 lays out a padded column with
 * 10-unit spacing and fills it with another LoanScheduleContent built in mode 1 from the same
 * captured values. Mode 1 emits repayment menu items according to the runtime type of the
 * QuotaStatus, then adds one last item, unless the quota is a different non-null type. Each item's
 * click action is cached in the composer and rebuilt only when the values it captures change.
 * Every branch opens and closes its groups in matching pairs, and adds empty groups where items
 * are missing, so slot positions line up from one recomposition to the next.
 */
package unnamed;

import java.time.LocalDate;
import kotlinx.serialization.json.JsonObject;

public final class LoanScheduleContent implements ComposableFunction3 {
    /**
     * 0 selects the outer column, and any other value selects the item list.
     */
    public final byte mode;
    public final TaskHandle config;
    public final QuotaStatus repayment;
    public final AppServices action;
    public final DebtRecord loanInfo;
    public final LocalDate date;
    public final ValueCallback callbacks;
    public final DebtInfo loanState;
    public final ChatNavigator strings;
    public final StateHolder onClick;
    public final StateHolder onReset;

    /**
     * The trailing byte becomes mode; the other ten values are stored as given and shared by both
     * modes.
     */
    public LoanScheduleContent(TaskHandle account, QuotaStatus quotaStatus, AppServices appServices, DebtRecord debtRecord, LocalDate localDate, ValueCallback valueCallback, DebtInfo debtInfo, ChatNavigator chatNavigator, StateHolder clickState, StateHolder resetState, byte b) {
        this.mode = b;
        this.config = account;
        this.repayment = quotaStatus;
        this.action = appServices;
        this.loanInfo = debtRecord;
        this.date = localDate;
        this.callbacks = valueCallback;
        this.loanState = debtInfo;
        this.strings = chatNavigator;
        this.onClick = clickState;
        this.onReset = resetState;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // The third argument carries the composer's changed bits, used below to decide skipping.
        int flags = ((Integer) obj3).intValue();
        switch (this.mode) {
            case 0:
                OuterScope outerScope = (OuterScope) obj;
                UiComposer composer = (UiComposer) obj2;
                // getClass acts as a null check: a null scope throws NullPointerException here.
                outerScope.getClass();
                // With a mask of 17 compared to 16, an input of exactly 16 is skippable, and any
                // other pattern in those bits forces composition.
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Padding is applied twice: a symmetric pass with 20 and 0, then per-side
                    // padding whose only nonzero side value is 12.
                    ComposeModifier paddedModifier = Hashes.paddingSymmetric(companion, 20.0f, 0.0f, 2);

                    // The content lambda is this class in mode 1 with every field copied across,
                    // so the inner list sees exactly the state captured here; the integer key
                    // identifies the lambda in composition.
                    ComposeSupport.column
                            (Hashes.paddingSides(paddedModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13),
                                    new SpacedArrangement(10.0f, true, new Logger2((byte) 2)),
                                    new SpacedArrangement(10.0f, true, new Logger2((byte) 2)),
                                    null, 0, 0,
                                    LambdaFactory.lambda(-658897614, new LoanScheduleContent(this.config, this.repayment, this.action, this.loanInfo, this.date, this.callbacks, this.loanState, this.strings, this.onClick, this.onReset, (byte) 1), composer),
                                    composer, 1573296, 56);
                } else {
                    composer.skipGroup();
                }
                return Unit2.INSTANCE;
            default:
                // Every non-zero mode reaches this branch.
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                // Null check on the item scope, as in mode 0.
                itemScope.getClass();
                if (composer2.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    // Items that pass enabled in the fifth slot are disabled while config reports
                    // busy; the others pass a constant false in that slot.
                    boolean enabled = !this.config.isBusy();
                    QuotaStatus quotaStatus = this.repayment;
                    StateHolder clickState = this.onClick;
                    if (quotaStatus instanceof ScheduleQuota) {
                        composer2.openGroup(-1218156509);
                        ScheduleQuota scheduleQuota = (ScheduleQuota) quotaStatus;
                        Integer nextPeriod = scheduleQuota.nextPeriod;
                        // The schedule item appears only when a next period exists; otherwise an
                        // empty group keeps the same number of groups in this position.
                        if (nextPeriod != null) {
                            composer2.openGroup(-1840409393);
                            String label = ComposeSupport.stringRes(2131690829, composer2);

                            // Uses | rather than || so every change check runs and reads its slot
                            // each time, keeping the slot order stable.
                            boolean changed = composer2.hasChanged(this.config) | composer2.hasInstanceChanged(this.action) | composer2.hasInstanceChanged(this.loanInfo) | composer2.hasInstanceChanged(this.date) | composer2.hasChanged(this.callbacks) | composer2.hasInstanceChanged(this.repayment);
                            Object cached = composer2.cachedValue();
                            // The action is rebuilt when any captured input changed or nothing is
                            // cached yet, which is what Composers.EMPTY marks.
                            if (changed || cached == Composers.EMPTY) {
                                cached = new ScheduleAction(this.repayment, this.config, this.action, this.loanInfo, this.date, this.callbacks, this.onClick, this.onReset, (byte) 0);
                                composer2.updateCachedValue(cached);
                            }
                            CoroutineLauncher.item(label, (Action) cached, null, false, enabled, null, false, composer2, 0, 108);
                        } else {

                            composer2.openGroup(-1218026960);
                        }
                        composer2.closeGroup(false);
                        PlanStatus planStatus;
                        // The plan status is decided in order: no next period gives SETTLED, a
                        // period count of 0 or 1 gives SINGLE_PERIOD, and otherwise it stays null
                        // until the payload check below.
                        if (nextPeriod == null) {

                            planStatus = PlanStatus.SETTLED;
                        } else if (scheduleQuota.periodCount <= 1) {

                            planStatus = PlanStatus.SINGLE_PERIOD;
                        } else {

                            planStatus = null;
                        }
                        if (planStatus == null) {
                            // The payload is parsed only in the multi-period case with a next
                            // period.
                            JsonObject payload = this.loanState.detail.payload;
                            Object feeMethodResult;
                            // Any Throwable from parsing is turned into an ErrorOutcome, which
                            // then counts as false, so a bad payload leaves planStatus null
                            // instead of failing composition.
                            try {
                                feeMethodResult = Boolean.valueOf(RepaymentType.LOAN.parseLoan(payload).method == RepaymentMethod.EQUAL_PRINCIPAL_FEE);
                            } catch (Throwable th) {
                                feeMethodResult = new ErrorOutcome(th);
                            }
                            Boolean bool = Boolean.FALSE;
                            if (feeMethodResult instanceof ErrorOutcome) {
                                feeMethodResult = bool;
                            }
                            // Only the EQUAL_PRINCIPAL_FEE method gives FEE_METHOD; for example a
                            // next period of 3 with 6 periods and another method keeps it null.
                            if (((Boolean) feeMethodResult).booleanValue()) {
                                planStatus = PlanStatus.FEE_METHOD;
                            }
                        }
                        // This item shows only when planStatus is still null after all three
                        // checks.
                        if (planStatus == null) {
                            composer2.openGroup(-1840404311);
                            String label = ComposeSupport.stringRes(2131690862, composer2);

                            Object cached = composer2.cachedValue();
                            // This action depends only on clickState and is built once per slot; a
                            // later change to onClick does not replace it.
                            if (cached == Composers.EMPTY) {
                                cached = new StateHolderAction(clickState, (byte) 5);
                                composer2.updateCachedValue(cached);
                            }
                            CoroutineLauncher.item(label, (Action) cached, null, false, false, null, false, composer2, 3120, 116);
                        } else {
                            composer2.openGroup(-1217875184);
                        }
                        composer2.closeGroup(false);
                        // The third item depends only on a next period being present, not on the
                        // plan status.
                        if (nextPeriod != null) {
                            composer2.openGroup(-1840399892);
                            String label = ComposeSupport.stringRes(2131690872, composer2);

                            Object cached = composer2.cachedValue();
                            if (cached == Composers.EMPTY) {
                                cached = new StateHolderAction(clickState, (byte) 6);
                                composer2.updateCachedValue(cached);
                            }
                            CoroutineLauncher.item(label, (Action) cached, null, false, false, null, false, composer2, 3120, 116);
                        } else {
                            composer2.openGroup(-1217735312);
                        }
                        composer2.closeGroup(false);
                        // Closes the outer ScheduleQuota group opened at the top of this branch.
                        composer2.closeGroup(false);
                    } else if (quotaStatus instanceof PeriodQuota) {
                        composer2.openGroup(-1217659424);
                        PeriodQuota periodQuota = (PeriodQuota) quotaStatus;
                        Integer period = periodQuota.period;
                        // The first PeriodQuota item needs a period; without one an empty group
                        // takes its place.
                        if (period != null) {
                            composer2.openGroup(-1840393149);
                            String label = ComposeSupport.stringRes(2131690803, composer2);


                            Object cached = composer2.cachedValue();
                            if (cached == Composers.EMPTY) {
                                cached = new StateHolderAction(clickState, (byte) 7);
                                composer2.updateCachedValue(cached);
                            }
                            CoroutineLauncher.item(label, (Action) cached, null, false, false, null, false, composer2, 48, 124);
                        } else {
                            composer2.openGroup(-1217534928);
                        }
                        composer2.closeGroup(false);
                        // A locked quota, or one with no period, gets an empty group instead of
                        // the scheduling item.
                        if (periodQuota.isLocked || period == null) {
                            composer2.openGroup(-1217358352);
                        } else {
                            composer2.openGroup(-1840388445);
                            String label = ComposeSupport.stringRes(2131690829, composer2);
                            boolean changed = composer2.hasChanged(this.config) | composer2.hasInstanceChanged(this.action) | composer2.hasInstanceChanged(this.loanInfo) | composer2.hasInstanceChanged(this.date) | composer2.hasChanged(this.callbacks) | composer2.hasInstanceChanged(this.repayment);
                            Object cached = composer2.cachedValue();
                            if (changed || cached == Composers.EMPTY) {
                                // Same inputs as the ScheduleQuota case, but the trailing byte 1
                                // selects the other ScheduleAction variant.
                                cached = new ScheduleAction(this.repayment, this.config, this.action, this.loanInfo, this.date, this.callbacks, this.onClick, this.onReset, (byte) 1);
                                composer2.updateCachedValue(cached);
                            }
                            CoroutineLauncher.item(label, (Action) cached, null, false, enabled, null, false, composer2, 3072, 100);
                        }
                        composer2.closeGroup(false);
                        composer2.closeGroup(false);
                    } else if (quotaStatus instanceof CompositeQuota) {
                        composer2.openGroup(-1840381775);
                        boolean active = ((CompositeQuota) quotaStatus).isActive;
                        // A complete composite quota adds only an empty group, leaving just the
                        // last item.
                        if (!((CompositeQuota) quotaStatus).isComplete()) {
                            composer2.openGroup(-1217244799);
                            ScheduleQuota schedule = ((CompositeQuota) quotaStatus).schedule;
                            // A null schedule counts the same as a schedule with no next period.
                            if ((schedule != null ? schedule.nextPeriod : null) != null) {
                                composer2.openGroup(-1217173344);
                                // The label resource is chosen by the active flag.
                                String label = ComposeSupport.stringRes(active ? 2131690830 : 2131690829, composer2);
                                // Here nextPeriod is tracked in place of repayment, because
                                // PeriodAction captures nextPeriod directly.
                                boolean changed = composer2.hasChanged(this.config) | composer2.hasInstanceChanged(this.action) | composer2.hasInstanceChanged(this.loanInfo) | composer2.hasInstanceChanged(this.date) | composer2.hasChanged(this.callbacks) | composer2.hasChanged(schedule.nextPeriod);
                                Object cached = composer2.cachedValue();
                                if (changed || cached == Composers.EMPTY) {
                                    cached = new PeriodAction(this.action, this.config, this.callbacks, this.onClick, this.onReset, this.loanInfo, schedule.nextPeriod, this.date);
                                    composer2.updateCachedValue(cached);
                                }
                                // This item is enabled only while config is not busy; the item
                                // after it always passes false.
                                CoroutineLauncher.item(label, (Action) cached, null, false, enabled, null, false, composer2, 0, 108);

                                String label2 = ComposeSupport.stringRes(2131690876, composer2);
                                Object cached2 = composer2.cachedValue();
                                if (cached2 == Composers.EMPTY) {
                                    cached2 = new StateHolderAction(clickState, (byte) 9);
                                    composer2.updateCachedValue(cached2);
                                }
                                CoroutineLauncher.item(label2, (Action) cached2, null, false, false, null, false, composer2, 3120, 116);
                            } else {
                                // With no next period, the two items come in the other order: the
                                // clickState item first, then the period picker.
                                composer2.openGroup(-1216865793);
                                String label = ComposeSupport.stringRes(2131690876, composer2);
                                Object cached = composer2.cachedValue();
                                if (cached == Composers.EMPTY) {
                                    cached = new StateHolderAction(clickState, (byte) 10);
                                    composer2.updateCachedValue(cached);
                                }
                                CoroutineLauncher.item(label, (Action) cached, null, false, false, null, false, composer2, 48, 124);
                                // The picker's label, like the one above, depends on active.
                                String label2 = ComposeSupport.stringRes(active ? 2131690900 : 2131690808, composer2);
                                boolean changed = composer2.hasChanged(this.config) | composer2.hasInstanceChanged(this.action) | composer2.hasInstanceChanged(this.loanInfo) | composer2.hasInstanceChanged(this.date) | composer2.hasChanged(this.callbacks);
                                Object cached2 = composer2.cachedValue();
                                if (changed || cached2 == Composers.EMPTY) {
                                    PeriodPickerAction pickerAction = new PeriodPickerAction(this.config, this.action, this.loanInfo, this.date, this.callbacks, this.onClick, this.onReset);
                                    composer2.updateCachedValue(pickerAction);
                                    cached2 = pickerAction;
                                }
                                CoroutineLauncher.item(label2, (Action) cached2, null, false, enabled, null, false, composer2, 3072, 100);

                            }
                            composer2.closeGroup(false);
                            // Only active quotas add the message item; inactive ones add an empty
                            // group so the structure matches.
                            if (active) {
                                composer2.openGroup(-1216526653);
                                Object[] formatArgs = new Object[2];
                                formatArgs[0] = this.loanInfo.label;
                                RepaymentText repaymentText = RepaymentText.INSTANCE;

                                // The message is built from the loan label and the quota amount
                                // formatted in yuan.
                                formatArgs[1] = RepaymentText.formatYuan(((CompositeQuota) quotaStatus).amount);
                                String message = ComposeSupport.formatStringRes(2131690763, formatArgs, composer2);
                                String label = ComposeSupport.stringRes(2131690762, composer2);

                                // The action is rebuilt when strings changes instance or the
                                // formatted message text changes.
                                boolean changed = composer2.hasInstanceChanged(this.strings) | composer2.hasChanged(message);
                                Object cached = composer2.cachedValue();
                                if (changed || cached == Composers.EMPTY) {
                                    Object runnableAction = new RunnableAction(this.strings, message, (byte) 7);
                                    composer2.updateCachedValue(runnableAction);
                                    cached = runnableAction;
                                }
                                CoroutineLauncher.item(label, (Action) cached, null, false, false, null, false, composer2, 3072, 116);
                                composer2.closeGroup(false);
                            } else {
                                composer2.openGroup(-1216237392);
                                composer2.closeGroup(false);
                            }
                            // Closes the not-complete group; the group after this closes the
                            // CompositeQuota group.
                            composer2.closeGroup(false);
                        } else {
                            composer2.openGroup(-1216215568);
                            composer2.closeGroup(false);
                        }
                        composer2.closeGroup(false);
                    } else {
                        // A non-null quota of any other type closes an empty group, calls
                        // Logger2.e and returns null instead of Unit, so the last item is not
                        // emitted.
                        if (quotaStatus != null) {
                            composer2.openGroup(-1840410804);
                            composer2.closeGroup(false);
                            Logger2.e();
                            return null;
                        }
                        // A null quota adds only an empty group and falls through to the last
                        // item.
                        composer2.openGroup(-1216186738);
                        composer2.closeGroup(false);
                    }
                    // The last item follows every handled branch, whatever the quota.
                    String label = ComposeSupport.stringRes(2131690794, composer2);

                    boolean changed = composer2.hasInstanceChanged(this.strings) | composer2.hasInstanceChanged(this.loanInfo);
                    Object cached = composer2.cachedValue();
                    // The action is rebuilt when strings or loanInfo changes instance.
                    if (changed || cached == Composers.EMPTY) {
                        Object dispatchTask2 = new DispatchTask2(this.strings, this.loanInfo, (byte) 18);
                        composer2.updateCachedValue(dispatchTask2);
                        cached = dispatchTask2;
                    }
                    CoroutineLauncher.item(label, (Action) cached, null, false, false, null, false, composer2, 3072, 116);
                } else {
                    // When composition is skipped, the previous output stays as it was.
                    composer2.skipGroup();
                }
                return Unit2.INSTANCE;
        }
    }
}
