/*
 * A List that can also hand out another List through asSnapshot.
 */
package unnamed;

import java.util.List;

public interface SnapshotList extends List {
    List asSnapshot();
}
