package unnamed;

/**
 * kotlinx.coroutines.flow.FlowCollector under its short name.
 */
public interface m82 extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
