/*
 * Paged-data contract: a more-data check plus a list fetch keyed by an Integer.
 */
package unnamed;

import java.util.List;

public interface PagedSource {

     boolean hasMore();

     List fetchList(Integer key);

}
