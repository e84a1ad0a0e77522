package unnamed;

/**
 * kotlinx.coroutines.flow.Flow under another name (the plan page's people flow, AppDatabase.accountDao().observeAll()).
 */
public interface StateFlowRef extends Flow<Object> {
}
