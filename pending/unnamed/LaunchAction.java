/*
 * Packs the arguments of one of five UI-triggered operations into shared Object fields and runs
 * that operation when a() is called, returning o66.a in every case. Each constructor stores its
 * parameters under its own field layout and fixes mode, and a() casts the fields back by that same
 * layout, so a constructor and its case must change together. Modes 1, 3 and 4 launch a coroutine
 * on a d61 through f24.i0, mode 0 passes an AssetFieldCoroutine to f24.q0, and mode 2 calls
 * ComposeUtils.j directly.
 */
package unnamed;

import ai.welneren.data.db.AssetFieldEntity;

import android.content.Context;

import java.time.LocalDate;

// The mode set by the constructor selects the action that a() runs.
public final class LaunchAction implements cf2 {
    public final rt3 state;
    public final AppServices container;
    /**
     * These fields have no fixed meaning. For example, scope holds a d61 in modes 1 and 4,
     * CircleKeys in mode 2, and an ef2 callback in modes 0 and 3.
     */
    public final Object extra;
    public final Object context;
    public final Object callback;
    public final Object extraState;
    public final Object scope;
    public final Object name;
    public final Object entity;
    /**
     * The constructors set only 0 to 4, and a() handles 4 in its default branch.
     */
    public final byte mode;

    public LaunchAction(ef2 setEditValue, ef2 hideSuggestions,
                        rt3 location, StateHolder3 scrollState,
                        AppServices container, AssetFieldEntity field,
                        Context context, String latitude, String longitude) {
        // latitude and longitude go into name and extraState and reach AssetFieldCoroutine as its
        // two strings, in that order.
        this.mode = 0;
        this.scope = setEditValue;
        this.extra = hideSuggestions;
        this.state = location;
        this.callback = scrollState;
        this.container = container;
        this.entity = field;
        this.context = context;
        this.name = latitude;
        this.extraState = longitude;
    }

    public LaunchAction(d61 coroutineScope, rt3 locationText,
                        AppServices container, AccountEntry account,
                        Context context, String accountName, cf2 onResult,
                        rt3 userMessage, rt3 isConnecting) {
        this.mode = 1;
        this.scope = coroutineScope;
        this.state = locationText;
        this.container = container;
        this.extra = account;
        this.context = context;
        this.name = accountName;
        this.callback = onResult;
        this.entity = userMessage;
        this.extraState = isConnecting;
    }

    public LaunchAction(AppServices container, d61 coroutineScope,
                        rt3 selectedId, rt3 items,
                        rt3 loading, rt3 searchQuery,
                        rt3 fromServer, rt3 pending,
                        LocalDate localDate) {
        // The date is kept in extra and the scope in scope; a() passes selectedId (state) ahead of
        // the other five holders.
        this.mode = 4;
        this.scope = coroutineScope;
        this.container = container;
        this.extra = localDate;
        this.state = selectedId;
        this.callback = items;
        this.entity = loading;
        this.context = searchQuery;
        this.name = fromServer;
        this.extraState = pending;
    }

    public LaunchAction(CircleKeys circleKeys, String editName,
                        rt3 editIcon, AppServices container,
                        rt3 expanded, rt3 onExpandedChange,
                        ChatNavigator onSaved, rt3 isEditMode,
                        rt3 draft) {
        this.mode = 2;
        this.scope = circleKeys;
        this.name = editName;
        this.state = editIcon;
        this.container = container;
        this.extra = expanded;
        this.callback = onExpandedChange;
        this.entity = onSaved;
        this.context = isEditMode;
        this.extraState = draft;
    }

    public LaunchAction(d61 coroutineScope, Settings2 settings,
                        AppServices container, ef2 onComplete,
                        rt3 target, rt3 entityState,
                        rt3 contextState, rt3 nameState,
                        rt3 extraState) {
        // In this layout the coroutine scope sits in extra, while scope holds the onComplete
        // callback.
        this.mode = 3;
        this.extra = coroutineScope;
        this.callback = settings;
        this.container = container;
        this.scope = onComplete;
        this.state = target;
        this.entity = entityState;
        this.context = contextState;
        this.name = nameState;
        this.extraState = extraState;
    }

    @Override
    public final Object a() {
        o66 unit = o66.a;
        switch (this.mode) {
            case 0: {
                ef2 onEdit = (ef2) this.scope;
                ef2 onHide = (ef2) this.extra;
                StateHolder3 holder = (StateHolder3) this.callback;
                AssetFieldEntity entity = (AssetFieldEntity) this.entity;
                Context context = (Context) this.context;
                String s = (String) this.name;
                String s1 = (String) this.extraState;

                // Both ef2 callbacks and state are combined into a LambdaDispatcher (variant 3)
                // for the AssetFieldCoroutine. f24.q0 also receives holder and container.r.c().
                LambdaDispatcher dispatcher = new LambdaDispatcher(onEdit, onHide, this.state, (byte) 3);
                f24.q0(holder, container.r.c(), new AssetFieldCoroutine(this.container, entity, dispatcher, context, s, s1, (byte) 1));
                return unit;
            }
            case 1: {
                d61 coroutineScope = (d61) this.scope;
                AccountEntry account = (AccountEntry) this.extra;
                Context context = (Context) this.context;
                String accountName = (String) this.name;
                cf2 onResult = (cf2) this.callback;
                rt3 userMessage = (rt3) this.entity;
                rt3 isConnecting = (rt3) this.extraState;
                // Nothing is launched unless state currently holds a non-null Long, which is
                // unboxed for NotifyResultCoroutine. A value of 42 launches with 42, while null
                // just returns o66.a.
                Long value = (Long) this.state.getValue();
                if (value != null) {
                    long longValue = value;
                    f24.i0(coroutineScope, null, null, new NotifyResultCoroutine(this.container, account, longValue, context, accountName, onResult, userMessage, isConnecting, null), 3);
                }
                return unit;
            }
            case 2: {
                CircleKeys circleKeys = (CircleKeys) this.scope;
                String value = (String) this.name;
                rt3 value4 = (rt3) this.extra;
                rt3 value5 = (rt3) this.callback;
                ChatNavigator value6 = (ChatNavigator) this.entity;
                LazyHolder value7 = (LazyHolder) this.context;
                rt3 value8 = (rt3) this.extraState;
                // state is cleared before ComposeUtils.j runs, so the reset stands even if that
                // call throws.
                this.state.setValue(null);
                ComposeUtils.j(this.container, value4, value5, value6, value7, value8, circleKeys, value);
                return unit;
            }
            case 3: {
                d61 coroutineScope = (d61) this.extra;
                Settings2 settings = (Settings2) this.callback;
                ef2 onComplete = (ef2) this.scope;
                rt3 entityState = (rt3) this.entity;
                rt3 contextState = (rt3) this.context;
                rt3 nameState = (rt3) this.name;
                rt3 extraState = (rt3) this.extraState;
                // The coroutine receives this.state, the target holder, followed by the other four
                // holders in their constructor order.
                f24.i0(coroutineScope, null, null, new UpdateTaskCoroutine(settings, this.container, onComplete, this.state, entityState, contextState, nameState, extraState, null), 3);
                return unit;
            }
            default: {
                d61 cs = (d61) this.scope;
                LocalDate date = (LocalDate) this.extra;
                rt3 value = (rt3) this.callback;
                rt3 value2 = (rt3) this.entity;
                rt3 value3 = (rt3) this.context;
                rt3 value4 = (rt3) this.name;
                rt3 value5 = (rt3) this.extraState;

                // Unlike mode 1, this branch checks nothing before launching, and the date comes
                // from extra.
                f24.i0(cs, null, null, new AppTaskCoroutine(this.container, date, this.state, value, value2, value3, value4, value5, null), 3);
                return unit;
            }
        }
    }
}
