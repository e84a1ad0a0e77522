package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Kinds 4 and 5 (the default) of ActionContinuation: nothing in the project creates them; they wait here until their creators exist. */
public final class ActionContinuationUnreached implements Function1 {
    public final byte kind;
    public final Object state;
    public final Object callback;
    public final Object holder;
    public final Object flag;
    public final Object owner;
    public final Object context;

    /**
     * Kind 4. The third MutableState2 lands in context, and case 4 reads it back as a
     * ReadableState.
     */
    public ActionContinuationUnreached(AppServices appServices, MutableState2 mutableState2, Function1 function1, ChatNavigator chatNavigator, MutableState2 mutableState22, MutableState2 mutableState23) {
        this.kind = (byte) 4;
        this.state = appServices;
        this.flag = mutableState2;
        this.callback = function1;
        this.owner = chatNavigator;
        this.holder = mutableState22;
        this.context = mutableState23;
    }

    /**
     * Kind 5 has no case of its own and runs the default branch.
     */
    public ActionContinuationUnreached(List list, String str, Function1 function1, SuspendFunction2 suspendFunction2, Function1 function12, Action action) {
        this.kind = (byte) 5;
        this.state = list;
        this.flag = str;
        this.callback = function1;
        this.holder = suspendFunction2;
        this.owner = function12;
        this.context = action;
    }


    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = 0;
        Unit2 unit2 = Unit2.INSTANCE;
        Object obj2 = this.context;
        Object obj3 = this.owner;
        Object obj4 = this.holder;
        Object obj5 = this.callback;
        Object obj6 = this.flag;
        Object obj7 = this.state;

        switch (this.kind) {
            case 4:
                AppServices appServices3 = (AppServices) obj7;
                MutableState2 mutableState28 = (MutableState2) obj6;
                Function1 function14 = (Function1) obj5;
                ChatNavigator chatNavigator = (ChatNavigator) obj3;
                MutableState2 mutableState29 = (MutableState2) obj4;
                ReadableState readableState = (ReadableState) obj2;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // flag is set before the coroutine starts, and the coroutine also receives it.
                mutableState28.setValue(true);
                CoroutineLauncher.launch(appServices3.scope, null, null, new SessionSyncCoroutine(appServices3, booleanValue, function14, chatNavigator, mutableState29, readableState, mutableState28, null), 3);
                return unit2;
            default:
                List list2 = (List) obj7;
                String str4 = (String) obj6;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) obj4;
                Function1 function15 = (Function1) obj3;
                Function1 function16 = (Function1) obj5;
                Action action = (Action) obj2;
                LazyColumnScope lazyColumnScope = (LazyColumnScope) obj;
                lazyColumnScope.getClass();
                ItemHolder itemHolder = new ItemHolder((byte) 15);
                // The item count comes from the list size at this call, and the same list backs
                // the mapper, the source and the item content.
                int size = list2.size();
                ItemMapper itemMapper = new ItemMapper(itemHolder, list2, (byte) 12);
                ItemSource itemSource = new ItemSource(list2, (byte) 3);
                ComposableContent composableContent = new ComposableContent(2039820996, true, new ItemStateHolder(list2, str4, list2, function16, suspendFunction2, function15));
                lazyColumnScope.items(size, itemMapper, itemSource, composableContent);
                // The footer is added once, after all the items.
                LazyColumnScope.addContent$default(lazyColumnScope, null, new ComposableContent(-1233226677, true, new ComposeLambda2(action, (byte) 1)), 3);
                return unit2;
        }
    }
}
