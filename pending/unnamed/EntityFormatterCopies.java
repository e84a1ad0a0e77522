package unnamed;

import java.util.List;

// The library internals the first build merged into EntityFormatter (semantics setters and a scroll-axis range,
// navigation's default 700 ms fade transitions, the pager state saver's restore): nothing in the app creates these
// kinds, and no public API reaches them; they wait in pending/ (README). Kinds 18 (an object's description) and 27 (a
// gesture's no-op Offset callback) have no creator either.
public final class EntityFormatterCopies implements Function1 {
    public final byte kind;

    public EntityFormatterCopies(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit2 unit = Unit2.INSTANCE;
        switch (kind) {
                case 7:
                    Patterns.closeSink((Sink) obj);
                    return unit;
                case 8:
                    Patterns.closeSink((Sink) obj);
                    return unit;
                case 11:
                    Sink sink = (Sink) obj;
                    SettingsFactory settingsFactory = new SettingsFactory((byte) 9);
                    Patterns.setScrollAxisRange(sink, new ScrollAxisRange(settingsFactory, new SettingsFactory((byte) 10)));
                    return unit;
                case 14:
                    return SpecFactory.padded(StatementInserter.createLazyState(700, 0, null, 6), 2);
                case 15:
                    return SpecFactory.rounded(StatementInserter.createLazyState(700, 0, null, 6), 2);
                case 16:
                    List list2 = (List) obj;
                    LayoutSpec layoutSpec = LayoutSpec.DEFAULT;
                    // Needs at least two elements: an Integer at index 0 and a Float at index 1. A
                    // shorter list or a null in either slot throws. The whole list is also handed
                    // to ListAccessor.
                    Object obj2 = list2.get(0);
                    obj2.getClass();
                    int intValue = (Integer) obj2;
                    Object obj3 = list2.get(1);
                    obj3.getClass();
                    return new LayoutSpec(intValue, (Float) obj3, new ListAccessor(list2, (byte) 0));
                case 18:
                    return ObjectDescriber.describe(obj);
                case 27:
                    Offset offset = (Offset) obj;
                    return unit;
                default:
                    throw new IllegalStateException("kind not copied here");
        }
    }
}
