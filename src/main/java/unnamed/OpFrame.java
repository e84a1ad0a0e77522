package unnamed;

import java.util.List;

/** Another name for the error context of a change-list operation (PagedSource: the composition stack trace). */
public interface OpFrame extends PagedSource {

    default List entriesFrom(Integer offset) {
        return fetchList(offset);
    }

    default boolean state() {
        return hasMore();
    }

    /** The context itself where it is an OpFrame already, else an OpFrame that asks it. */
    static OpFrame of(PagedSource source) {
        if (source == null || source instanceof OpFrame) {
            return (OpFrame) source;
        }
        return new OpFrame() {
            @Override
            public boolean hasMore() {
                return source.hasMore();
            }

            @Override
            public List fetchList(Integer key) {
                return source.fetchList(key);
            }
        };
    }
}
