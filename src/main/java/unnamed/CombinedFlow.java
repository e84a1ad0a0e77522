package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Kind 6: the real combine of three flows with a three-value suspend block; collecting it collects the combined flow. */
public final class CombinedFlow implements ReplyFlow {
    public final kotlinx.coroutines.flow.Flow<Object> flow;
    public final byte kind;

    public CombinedFlow(kotlinx.coroutines.flow.Flow[] flows, kotlin.jvm.functions.Function4 block, byte kind) {
        this.kind = kind;
        this.flow = FlowKt.combine(flows[0], flows[1], flows[2], block);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
