package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Several single-argument callbacks share this class; {@code kind} selects which body runs
 * and how the captured objects are read.
 */
public final class ActionContinuation implements Function1 {
    public final byte kind;
    public final Object state;
    public final Object callback;
    public final Object holder;
    public final Object flag;
    public final Object owner;
    public final Object context;

    /**
     * The caller chooses the kind. Only this constructor can produce kinds 0 and 1. Arguments map
     * to fields in the order callback, state, flag, holder, owner, context, which is not the
     * declaration order, so invoke's casts depend on this mapping.
     */
    public ActionContinuation(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, byte b) {
        this.kind = b;
        this.callback = obj;
        this.state = obj2;
        this.flag = obj3;
        this.holder = obj4;
        this.owner = obj5;
        this.context = obj6;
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
        // Kind 1 waits in ActionContinuationCopies, kinds 2 to 5 in ActionContinuationUnreached.
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) obj5;
                FloatHolder regen = (FloatHolder) obj7;
                MutableState2 mutableState2 = (MutableState2) obj6;
                MutableState2 mutableState22 = (MutableState2) obj4;
                MutableState2 mutableState23 = (MutableState2) obj3;
                MutableState2 mutableState24 = (MutableState2) obj2;
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                // The callback sees the new value before the password is regenerated.
                function1.invoke(bool);
                VaultItemForms.regeneratePassword(regen, mutableState2, mutableState22, mutableState23, mutableState24);
                return unit2;
            default:
                throw new IllegalStateException("kind " + this.kind + " is one of ActionContinuationCopies or ActionContinuationUnreached");
        }
    }
}
