package unnamed;

import java.util.List;

// ActionContinuation's kind 1, verbatim: a copy of a Compose layout's placement pass (library internals: Placement, SizeSpec, Measurer2) that
// nothing creates; it waits here so that the holder's app kinds compile.
abstract class ActionContinuationCopies {
    Object context, owner, holder, callback, flag, state;
    int kind;

    public Object invoke(Object obj) {
        int i = 0;
        Unit2 unit2 = Unit2.INSTANCE;
        Object obj2 = this.context;
        Object obj3 = this.owner;
        Object obj4 = this.holder;
        Object obj5 = this.callback;
        Object obj6 = this.flag;
        Object obj7 = this.state;
        switch (this.kind) {
            case 1:
                Placement[] placementArr = (Placement[]) obj5;
                List list = (List) obj7;
                MeasureScope measureScope = (MeasureScope) obj6;
                SizeSpec sizeSpec = (SizeSpec) obj4;
                SizeSpec sizeSpec2 = (SizeSpec) obj3;
                PaddingValues paddingValues = (PaddingValues) obj2;
                Bounds bounds = (Bounds) obj;
                int length = placementArr.length;
                int i3 = 0;
                // i and i3 advance together, so the list needs at least as many entries as
                // placementArr, otherwise list.get throws.
                while (i < length) {
                    Placement placement = placementArr[i];
                    // A null placement throws NullPointerException here, before placeChild is
                    // called.
                    placement.getClass();
                    ColumnLayouts.placeChild(bounds, placement, (Measurer2) list.get(i3), measureScope.getLayoutDirection(), sizeSpec.value, sizeSpec2.value, paddingValues.value);
                    i++;
                    i3++;
                }
                return unit2;
        }
        return unit2;
    }
}
