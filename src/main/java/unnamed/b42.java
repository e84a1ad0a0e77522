package unnamed;

import java.util.List;

/** The restart block of DocumentExpiryUtils.DisplayItemList, which reruns it with the same list. */
public final class b42 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int changed;
    public final List list;

    public b42(int changed, List list) {
        this.changed = changed;
        this.list = list;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        DocumentExpiryUtils.DisplayItemList(list, (ug2) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
