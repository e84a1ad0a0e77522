package unnamed;

/**
 * kotlinx.coroutines.flow.Flow under another name (the loan screen's accounts flow, AppDatabase.accountDao().observeAll()).
 */
public interface StateFlowRef extends Flow<Object> {
}
