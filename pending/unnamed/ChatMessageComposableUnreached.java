/*
 * Draws one page of a month-paged calendar inside a lazy list item scope. The constructor stores
 * eight captured values, and invoke casts them back on each composition. invoke first records
 * whether the item scope and the page index changed, and skips the body when the flags say nothing
 * did. Otherwise it works out the month for the page, opens a column layout node and draws the
 * month grid inside it.
 */
package unnamed;

import java.time.Instant;
import java.util.Locale;

/** Kind 1 of ChatMessageComposable (one calendar month page): nothing in the project creates it; it waits here until its creator exists. */
public final class ChatMessageComposableUnreached implements Callback4 {
    /**
     * invoke switches on kind, but its only branch is default, so every value takes the same path.
     */
    public final byte kind;
    /**
     * Each field is cast back to its constructor type in invoke; a value of another type throws
     * ClassCastException on first composition.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;

    /**
     * Kind 1. The fields are stored in argument order, and invoke reads arg0 to arg7 in the same
     * order.
     */
    public ChatMessageComposableUnreached(CalendarModel calendarModel, CalendarMonth month, Callback1 onDateSelected, CalendarDate today, Long selectedDate, DateFormatCache dateFormatCache, DateSelectability selectability, CalendarColors colors) {
        this.kind = (byte) 1;
        this.arg0 = calendarModel;
        this.arg1 = month;
        this.arg2 = onDateSelected;
        this.arg3 = today;
        this.arg4 = selectedDate;
        this.arg5 = dateFormatCache;
        this.arg6 = selectability;
        this.arg7 = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit2 unit = Unit2.INSTANCE;
        NodeFactory nodeFactory = ComposeNodeDefaults.LAYOUT_NODE_FACTORY;
        switch (this.kind) {
            default: {
                LayoutScope $this$items = (LayoutScope) obj;
                // The page index from the list; 0 is the first page.
                int page = ((Number) obj2).intValue();
                UiComposer $composer = (UiComposer) obj3;
                int $changed = ((Number) obj4).intValue();
                CalendarModel calendarModel = (CalendarModel) this.arg0;
                // When bits 6 are unset, the composer is asked whether the scope changed: 4 means
                // changed, 2 means unchanged.
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed($this$items) ? 4 : 2;
                }
                // The page uses bits 48 in the same way: 32 means changed, 16 means unchanged.
                if (($changed & 48) == 0) {
                    $changed |= $composer.changedInt(page) ? 32 : 16;
                }
                // The body is skipped only when the flags masked by 147 equal 146 (2+16+128). For
                // example, 146 skips, while 4|16 = 20 masks to 16 and runs.
                if ($composer.shouldExecute($changed & 1, ($changed & 147) != 146)) {
                    CalendarMonth monthAtOffset = (CalendarMonth) this.arg1;
                    calendarModel.getClass();
                    // Page 0 uses the given month. Page n moves the month's start date forward n
                    // months in UTC; for example, a January start with page 2 gives March.
                    if (page > 0) {
                        monthAtOffset = calendarModel.getMonth(Instant.ofEpochMilli(monthAtOffset.startUtcTimeMillis).atZone(CalendarModel.UTC_ZONE).toLocalDate().plusMonths(page));
                    }
                    ScopeState scopeState = $this$items.scopeState;
                    ScopeModifier pageModifier = new ScopeModifier(scopeState);
                    Callback1 onDateSelected = (Callback1) this.arg2;
                    CalendarDate today = (CalendarDate) this.arg3;
                    Long selectedDate = (Long) this.arg4;
                    DateFormatCache dateFormatCache = (DateFormatCache) this.arg5;
                    DateSelectability selectability = (DateSelectability) this.arg6;
                    CalendarColors colors = (CalendarColors) this.arg7;
                    ColumnLayout column = ColumnLayouts.create(ActivityLifecycleState.DEFAULT_ALIGNMENT, false);
                    int keyHash = ComposerKeys.currentKeyHash($composer);
                    LocalValueMap localMap = $composer.currentLocalMap();
                    ComposeModifier modifier = LayoutBuilder.materialize($composer, pageModifier);
                    NodeSetters.INSTANCE.getClass();
                    // The node is started, then created when inserting or reused otherwise, before
                    // any setter runs; the setters below act on this node, so this order must
                    // hold.
                    $composer.startNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ComposerSetters.set(ActivityLifecycleState.SET_MEASURE_POLICY, $composer, column);
                    ComposerSetters.set(ActivityLifecycleState.SET_RESOLVED_LOCALS, $composer, localMap);
                    NodeSetter setKeyHash = ActivityLifecycleState.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only when inserting or when the remembered value
                    // differs, which avoids a setter call on every recomposition.
                    if ($composer.getInserting() || !LocaleOps.areEqual($composer.rememberedValue(), keyHash)) {
                        HashUtils.updateKeyHash(keyHash, $composer, keyHash, setKeyHash);
                    }
                    ComposerSetters.set(ActivityLifecycleState.SET_MODIFIER, $composer, modifier);
                    long todayMillis = today.utcTimeMillis;
                    Locale locale = calendarModel.locale;
                    // The grid is composed inside the column node opened above, and endGroup(true)
                    // closes that node afterwards.
                    CalendarViews.monthGrid(monthAtOffset, onDateSelected, todayMillis, selectedDate, dateFormatCache, selectability, colors, locale, $composer, 221184);
                    $composer.endGroup(true);
                } else {
                    // Skipping keeps the content from the previous composition in place.
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
