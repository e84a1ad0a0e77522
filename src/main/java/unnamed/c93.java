package unnamed;

import ai.welneren.data.db.ExpenseEntity;

import java.util.ArrayList;

/**
 * Content lambdas by kind: 5, selectableList's menu content (an item for each option, choosing one selects its key and closes the
 * menu: DateTimeParts.menuItems); 9, the expense sheet's content (ExpenseDetails: ContentLambda 9 and the edit form).
 */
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
        switch (kind) {
            case 5:
                DateTimeParts.menuItems((ArrayList) first, third, (ef2) second, (rt3) fourth, (androidx.compose.runtime.Composer) composer, 0);
                return o66.a;
            case 9:
                ExpenseDetails.Details((ExpenseEntity) first, (d61) second, (AppServices) third, (rt3) fourth, (androidx.compose.runtime.Composer) composer, 0);
                return o66.a;
            default:
                throw new IllegalStateException("c93 kind " + kind);
        }
    }
}
