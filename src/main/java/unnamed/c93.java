package unnamed;

import java.util.ArrayList;

/** selectableList's menu content (kind 5): an item for each option, choosing one selects its key and closes the menu (DateTimeParts.menuItems). */
public final class c93 implements tf2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public c93(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        DateTimeParts.menuItems((ArrayList) first, third, (ef2) second, (rt3) fourth, (androidx.compose.runtime.Composer) composer, 0);
        return o66.a;
    }
}
