/*
 * Implements ji3.a: takes the Set held in the sink's field a and wraps it in an o94. It then
 * records the o94 under the hr4 from context slot 0 in the sink's lt3, which is created once and
 * kept in field i, and hands it to the sink's e as a yg2 with -1.
 */
package unnamed;

import java.util.Set;

public final class DistinctSetCollector extends ji3 {
    
    public static final DistinctSetCollector DEFAULT = new DistinctSetCollector(0, 1, 1);

    @Override
    public final void a(yu0 opContext, gr opState, of5 opStack, s81 opSink, q34 opCache) {
        hr4 key = (hr4) opContext.d(0);
        Set set = (Set) opSink.a;
        if (set == null) {
            return;
        }
        o94 distinctSet = new o94(set);
        lt3 incrementalState = (lt3) opSink.i;
        if (incrementalState == null) {
            long[] emptyLongs = r15.a;
            incrementalState = new lt3();
            opSink.i = incrementalState;
        }
        incrementalState.n(key, distinctSet);
        ((vt3) opSink.e).b(new yg2(distinctSet, -1));
    }

    public DistinctSetCollector(int n, int n2, int n3) {
        super(n, n2, n3);
    }
}
