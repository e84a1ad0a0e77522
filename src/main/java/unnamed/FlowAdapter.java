package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow of the real library seen as the files' Flow types: collecting it collects the wrapped
 * flow.
 */
public final class FlowAdapter implements DataFlow, ValueFlow, l82, TableFlow, QueryFlow, StateFlowRef {
    public final kotlinx.coroutines.flow.Flow<Object> flow;

    private FlowAdapter(kotlinx.coroutines.flow.Flow<Object> flow) {
        this.flow = flow;
    }

    /** flow itself when it is a DataFlow, else the flow seen as one. */
    public static FlowAdapter of(kotlinx.coroutines.flow.Flow flow) {
        return flow instanceof FlowAdapter ? (FlowAdapter) flow : new FlowAdapter(flow);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }

    /** Two adapters of one flow are equal, so a composable that wraps the same flow again keeps collecting it. */
    @Override
    public boolean equals(Object other) {
        return other instanceof FlowAdapter && ((FlowAdapter) other).flow == flow;
    }

    @Override
    public int hashCode() {
        return flow.hashCode();
    }

    @Override
    public String toString() {
        return flow.toString();
    }
}
