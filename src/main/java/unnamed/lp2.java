package unnamed;

import java.util.ListIterator;

/** RowList's list iterator (ListCursor) under the name the sync counts cast it to. */
public interface lp2 extends ListIterator {
}
