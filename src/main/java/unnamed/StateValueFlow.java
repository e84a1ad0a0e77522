package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx.coroutines.flow.StateFlow under the name the files use.
 */
public interface StateValueFlow extends ValueFlow, StateFlow<Object> {

    @Override
    Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
