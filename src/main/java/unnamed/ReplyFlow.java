package unnamed;

/** kotlinx.coroutines.flow.Flow under another name (a reply's events, the asset screens' combined flow). */
public interface ReplyFlow extends kotlinx.coroutines.flow.Flow<Object> {
}
